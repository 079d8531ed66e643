package app.listener

import android.content.Intent
import app.auth.EventBus
import app.seekbar.util.FacebookSettingListener
import com.calvovel.multicast.ui.activity.SmallPicGraphicsActivity
import storage.GraphicStore

/**
 * The small-picture editor's title bar (kind 29): back leaves; done saves the overlay as the text
 * editor does: an edited one goes back to the graphics page as the result (with its list
 * position), a new one is announced as event 11, and either way it is stored.
 */
class TitleClickHandler(private val kind: Int, private val activity: SmallPicGraphicsActivity) :
    FacebookSettingListener {

    override fun onBackClick() {
        activity.finish()
    }

    override fun onDoneClick() {
        val item = activity.graphicItem
        item.setText(activity.binding.emptyText.text.toString())
        if (activity.isEditing) {
            val result = Intent()
            result.putExtra("key_event_info", item)
            result.putExtra("key_graphic_edit_position", activity.editPosition)
            activity.setResult(104, result)
        } else {
            EventBus.sendParcelableEvent(activity, 11, item)
        }
        GraphicStore.persist(item)
        activity.finish()
    }

    override fun onRightIconClick() {}
}
