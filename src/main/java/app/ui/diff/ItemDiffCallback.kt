package app.ui.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two item lists of [app.ui.dialog.MultiTypeListAdapter]: a row is the same item, with the
 * same contents, when the items are equal ([mode] is the caller's kind and changes nothing here).
 */
class ItemDiffCallback(
    private val oldItems: List<Any>,
    private val newItems: List<Any>,
    private val mode: Int = 0,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
