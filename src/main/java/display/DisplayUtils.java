package display;

import android.content.Context;
import android.util.TypedValue;

/** Density conversions for views drawn in code (the app's toasts). */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
