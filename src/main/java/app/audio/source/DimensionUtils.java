package app.audio.source;

import kotlin.math.MathKt;

/**
 * A seek-bar value rounded to a whole number for an event (the overlay editors read events 7 and 8
 * with getIntExtra, as the background opacity event 4 is sent).
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static Integer convert(float value) {
        return MathKt.roundToInt(value);
    }
}
