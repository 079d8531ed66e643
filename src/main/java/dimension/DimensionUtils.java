package dimension;

import kotlin.math.MathKt;

/** A size in GB rounded to a whole progress value. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int toProgress(double value) {
        return MathKt.roundToInt(value);
    }
}
