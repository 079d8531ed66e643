package data

import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import storage.GraphicStore

/** The overlay list the graphics page starts from: the saved items, newest first. */
object GraphicData {
    @JvmStatic
    fun getGraphicList(): ArrayList<GraphicItem> = GraphicStore.loadAll()
}
