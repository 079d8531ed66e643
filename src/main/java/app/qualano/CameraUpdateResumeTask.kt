/*
 * Waits for the camera update activity to be resumed, then asks it to show its error dialog. The
 * event passed in is ignored.
 */
package app.qualano

import androidx.lifecycle.withResumed
import app.bluetooth2.UpgradeEvent as CameraUpdateEvent
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity

class CameraUpdateResumeTask(private val activity: CameraUpdateProcessActivity) {
    suspend operator fun invoke(event: CameraUpdateEvent) {
        activity.withResumed { CameraUpdateProcessActivity.showErrorDialog(activity) }
    }
}
