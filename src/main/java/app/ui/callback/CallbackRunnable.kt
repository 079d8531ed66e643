package app.ui.callback

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a list diff's updates on to [adapter] and runs [callback] after each of them (kind 20:
 * [app.ui.dialog.MultiTypeListAdapter.updateListAndNotify]).
 */
class CallbackRunnable(
    private val adapter: RecyclerView.Adapter<*>,
    private val kind: Int,
    private val callback: () -> Unit,
) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
        callback()
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
        callback()
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
        callback()
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
        callback()
    }
}
