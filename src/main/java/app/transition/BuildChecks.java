/*
 * Computes once, when the class loads, whether the device runs API 28 or newer.
 */
package app.transition;

import android.os.Build;

public abstract class BuildChecks {
    public static final boolean IS_API_28_OR_LATER;

    static {
        IS_API_28_OR_LATER = Build.VERSION.SDK_INT >= 28;
    }
}
