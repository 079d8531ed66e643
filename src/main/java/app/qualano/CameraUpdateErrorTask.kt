/*
 * Waits until the camera update activity is resumed, then shows a dialog with a single message
 * when an upgrade ends. The event itself is not read.
 */
package app.qualano

import androidx.lifecycle.withResumed
import app.bluetooth2.UpgradeEndEvent
import app.dialog.MessageDialogBuilder
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity

class CameraUpdateErrorTask(private val activity: CameraUpdateProcessActivity) {
    suspend operator fun invoke(event: UpgradeEndEvent) {
        activity.withResumed {
            val builder = MessageDialogBuilder(activity)
            builder.style = 1
            builder.message = activity.getString(2131886454)
            builder.create().show()
        }
    }
}
