/*
 * Handles a tap on one row of a single-choice radio group. The selection moves only while nothing
 * is recording and no live is running, and the group's listener hears of it only when the tapped
 * row differs from the current selection.
 */
package app.audio.source

import android.view.View
import app.auth.ToastUtil
import app.seekbar.util.ListItem
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup
import com.calvovel.multicast.ui.jni.SourcesManager

// A row click of CustomSingleRadioPreferenceGroup (ClickDispatcher2's kind 3): [target] is the group, [payload] the row.
internal class RadioRowClickListener(
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        val group = target as CustomSingleRadioPreferenceGroup
        // Recording, either by SourcesManager or by any camera, is checked before the live state,
        // so each blocking case shows its own error text.
        val canToggleQuality = !SourcesManager.isRecording() &&
            !SourcesManager.isAnyCameraRecording()
        if (canToggleQuality) {
            if (SourcesManager.isLiving()) {
                ToastUtil.showErrorText(
                    group.context.getString(2131887009)
                )
            } else {
                val selection = payload as ListItemSelection
                // Tapping the row that is already selected skips the listener, but the index below
                // is still set again.
                if (group.selectedIndex != selection.getBindingAdapterPosition()) {
                    val listener = group.itemClickListener
                    if (listener != null) {
                        val items = group.items
                        // The binding adapter position picks both the item and the index passed
                        // on, e.g. the third row gives items[2] and 2.
                        listener.onItemClick(items[selection.getBindingAdapterPosition()] as ListItem, selection.getBindingAdapterPosition())
                    }
                }
                group.setCurrentSelectedIndex(selection.getBindingAdapterPosition())
            }
        } else {
            ToastUtil.showErrorText(
                group.context.getString(2131887010)
            )
        }
    }
}
