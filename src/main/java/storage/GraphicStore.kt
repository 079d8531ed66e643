package storage

import com.bumptech.glide.c_2
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import graphic.GraphicItemManager
import helpers.GraphicJsonAdapter

/**
 * The saved overlay list (pref_key_graphic_item_list), in the order the graphics page shows it:
 * newest first. An item is known by its uuid; a new one gets the next free id, which the native
 * filters and the main screen's drawing order go by.
 */
object GraphicStore {
    private const val KEY = "pref_key_graphic_item_list"

    @JvmStatic
    fun loadAll(): ArrayList<GraphicItem> = GraphicItemManager.getGraphicItems()

    @JvmStatic
    fun contains(item: GraphicItem): Boolean = loadAll().any { it.uuid == item.uuid }

    /** Saves a new item at the top of the list, or replaces the saved item with its uuid. */
    @JvmStatic
    fun persist(item: GraphicItem) {
        val items = loadAll()
        val index = items.indexOfFirst { it.uuid == item.uuid }
        if (index >= 0) {
            items[index] = item
        } else {
            item.id = (items.maxOfOrNull { it.id } ?: 0) + 1
            items.add(0, item)
        }
        save(items)
    }

    /** Replaces the saved item with this item's uuid; an item not saved is left out. */
    @JvmStatic
    fun update(item: GraphicItem) {
        val items = loadAll()
        val index = items.indexOfFirst { it.uuid == item.uuid }
        if (index >= 0) {
            items[index] = item
            save(items)
        }
    }

    @JvmStatic
    fun save(items: List<GraphicItem>) {
        val gson = GsonBuilder().registerTypeAdapterFactory(GraphicJsonAdapter()).create()
        c_2.x(gson.toJson(items, object : TypeToken<ArrayList<GraphicItem>>() {}.type), KEY)
    }
}
