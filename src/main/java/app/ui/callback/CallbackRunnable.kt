package app.ui.callback

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.MultiTypeListAdapter

/**
 * Passes a list diff's updates on to [adapter] and runs [callback] after each of them (kind 20:
 * [app.ui.dialog.MultiTypeListAdapter.updateListAndNotify]). An adapter that shows one placeholder
 * row for an empty list (types 2 and up) is redrawn whole when its list turns empty or stops being
 * empty: the diff does not know of that row.
 */
class CallbackRunnable(
    private val adapter: RecyclerView.Adapter<*>,
    private val kind: Int,
    private val callback: () -> Unit,
) : ListUpdateCallback {
    private val placeholder get() = adapter is MultiTypeListAdapter && adapter.type >= 2

    @SuppressLint("NotifyDataSetChanged")
    override fun onInserted(position: Int, count: Int) {
        if (placeholder && (adapter as MultiTypeListAdapter).list.size == count) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeInserted(position, count)
        }
        callback()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoved(position: Int, count: Int) {
        if (placeholder && (adapter as MultiTypeListAdapter).list.isEmpty()) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeRemoved(position, count)
        }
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
