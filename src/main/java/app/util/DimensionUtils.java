package app.util;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import java.util.ArrayList;

import graphic.GraphicItemManager;
import kotlin.math.MathKt;

/** Rounding helpers, the landscape check of the overlay code, and the stored overlay items. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** A duration in ms rounded to whole ms. */
    public static int toDuration(float millis) {
        return MathKt.roundToInt(millis);
    }

    /** Overlays are drawn into the programme only in landscape. */
    public static boolean shouldApplyFilters() {
        return utils.DimensionUtils.isLandscape();
    }

    public static ArrayList<GraphicItem> getGraphicItems() {
        return GraphicItemManager.INSTANCE.getGraphicItems();
    }
}
