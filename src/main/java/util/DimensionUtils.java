package util;

import kotlin.math.MathKt;

/** Rounding of pixel sizes, gains and seek-bar values to whole numbers (roundToInt). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return roundToInt(value);
    }

    public static int roundGain(float gain) {
        return roundToInt(gain);
    }

    public static int toInt(float value) {
        return roundToInt(value);
    }

    public static int toPixelInt(float px) {
        return roundToInt(px);
    }

    /** Saves a shown overlay's changed item (a PiP row's player handle) in the stored list. */
    public static void applyGraphic(com.calvovel.multicast.ui.adapter.bean.GraphicItem item) {
        storage.GraphicStore.update(item);
    }
}
