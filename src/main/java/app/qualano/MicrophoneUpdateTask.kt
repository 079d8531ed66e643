/*
 * Hands each upgrade event to the microphone update activity once that activity is resumed,
 * suspending until then.
 */
package app.qualano

import androidx.lifecycle.withResumed
import app.bluetooth2.UpgradeEvent
import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity

class MicrophoneUpdateTask(private val activity: MicrophoneUpdateProcessActivity) {
    suspend operator fun invoke(data: UpgradeEvent) {
        activity.withResumed { MicrophoneUpdateProcessActivity.onUpgradeEvent(activity, data) }
    }
}
