package com.google.android.material.textfield;

/**
 * The tap state of a text field's dropdown end icon, which TouchHandler's default kind reads and
 * writes (material's DropdownMenuEndIconDelegate keeps the same state in fields no other package
 * may reach): o is when the dropdown was last toggled, m whether the popup state is up to date,
 * and u() shows or hides the dropdown. The app itself creates no such target.
 */
public abstract class h_2 {
    public long o = Long.MAX_VALUE;
    public boolean m;

    public abstract void u();
}
