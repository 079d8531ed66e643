package app.common;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import java.util.ArrayList;

import storage.GraphicStore;

/** The stored overlay items (pref_key_graphic_item_list) as the graphics page and main screen reach them. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static ArrayList<GraphicItem> getGraphicItems() {
        return GraphicStore.loadAll();
    }

    /** Replaces the stored item with this item's uuid. */
    public static void updateGraphicItem(GraphicItem item) {
        GraphicStore.update(item);
    }
}
