package app.dimension;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import storage.GraphicStore;

/** Saves an overlay item in the stored list (a new one at the top, a known one in its place). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static void persist(GraphicItem item) {
        GraphicStore.persist(item);
    }
}
