/*
 * Handles a click on a CheckedTextView child of the group, whose tag holds its index into both
 * options and the group's children. Single-select moves the check from initialIndex to the clicked
 * child. Multi-select toggles only that child. Both modes report the index, the option text and
 * the new state to the listener.
 */
package app.seekbar.util

import android.view.View
import android.widget.CheckedTextView
import com.calvovel.multicast.ui.custom.CustomSingleSelectPreferenceGroup

class SingleSelectClickListener(
    val multiSelect: Boolean,
    val group: CustomSingleSelectPreferenceGroup,
    val options: Array<String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val clickedView = view as CheckedTextView
        val clickedIndex = clickedView.tag as Int
        val initialIndex = group.initialIndex

        if (!multiSelect) {
            // Clicking the row that is already checked changes nothing and fires no callback.
            if (clickedIndex == initialIndex) return

            val previous = group.getChildAt(initialIndex) as CheckedTextView
            previous.isChecked = false

            clickedView.isChecked = true
            group.initialIndex = clickedIndex

            group.onItemSelectedListener?.invoke(clickedIndex, options[clickedIndex], true)

        } else {
            val isChecked = !(group.getChildAt(clickedIndex) as CheckedTextView).isChecked

            val item = group.getChildAt(clickedIndex) as CheckedTextView
            item.isChecked = isChecked

            group.onItemSelectedListener?.invoke(clickedIndex, options[clickedIndex], isChecked)
        }
    }
}
