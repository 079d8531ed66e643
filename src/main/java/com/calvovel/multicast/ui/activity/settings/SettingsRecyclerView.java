/*
 * A RecyclerView subclass that only passes the context and XML attributes on to RecyclerView's
 * two-argument constructor.
 */
package com.calvovel.multicast.ui.activity.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsRecyclerView extends RecyclerView {
    public SettingsRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);


    }
}
