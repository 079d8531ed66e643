/*
 * Reacts to events sent to the graphic source screen, keyed by event id, and keeps the fragment's
 * graphicList and its adapter in step with them. Ids 11 and 14 carry a GraphicItem under
 * key_event_info, while 21, 22 and 23 carry a list position there; any other id is only logged.
 */
package app.graphic

import android.content.Intent
import android.util.Log
import app.common.DimensionUtils
import app.auth.EventCallback
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment

class GraphicSourceEventListener(private val fragment: GraphicSourceFragment) : EventCallback {
    override fun onEvent(intent: Intent, eventId: Int) {
        Log.i(fragment.logTag, "onEventeventId: $eventId")
        when (eventId) {
            11 -> {
                val graphicItem = intent.getParcelableExtra<GraphicItem>("key_event_info")!!
                Log.i(
                    fragment.logTag, "add graphicItem = $graphicItem"
                )
                // New items go to the top, so the adapter is told of an insert at 0 and the
                // existing rows shift down by one.
                fragment.graphicList.add(0, graphicItem)
                fragment.getAdapter().notifyItemInserted(0)
            }
            14 -> {
                val graphicItem = intent.getParcelableExtra<GraphicItem>("key_event_info")!!
                // The index comes from DimensionUtils.getGraphicItems and is matched by
                // GraphicItem equality, so this relies on that list and graphicList keeping the
                // same order.
                fragment.graphicList[DimensionUtils.getGraphicItems().indexOf(graphicItem)] = graphicItem
                fragment.getAdapter().notifyItemChanged(DimensionUtils.getGraphicItems().indexOf(graphicItem))
            }
            21 -> {
                val position = intent.getIntExtra("key_event_info", -1)
                // The default of -1 stands for an absent extra, so a missing position is ignored;
                // only the lower bound is checked here.
                if (position > -1) {
                    GraphicSourceFragment.openEditor(fragment, position)
                }

            }
            22 -> {
                val position = intent.getIntExtra("key_event_info", -1)
                if (position > -1) {
                    GraphicSourceFragment.showDeleteDialog(fragment, position)
                }
            }
            23 -> {
                val position = intent.getIntExtra("key_event_info", -1)
                // Deselects one in-range item, lowers checkedCount by one and redraws the whole
                // list, then stores the changed item through DimensionUtils.
                if (position > -1 && position < fragment.graphicList.size) {
                    fragment.graphicList[position].selected = false
                    fragment.checkedCount--
                    fragment.getAdapter().notifyDataSetChanged()
                    DimensionUtils.updateGraphicItem(fragment.graphicList[position])
                }
            }
        }
    }
}
