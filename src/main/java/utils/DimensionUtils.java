package utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.math.MathKt;

/** Rounds a duration in ms to whole ms, and tells whether the screen is in landscape. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPixels(float value) {
        return MathKt.roundToInt(value);
    }

    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
