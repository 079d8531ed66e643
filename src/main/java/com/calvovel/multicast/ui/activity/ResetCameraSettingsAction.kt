/*
 * A suspend lambda that takes the same steps as the reboot action, but sends reset(2) with
 * callback tag 10. It then writes 0 to three stored index preferences.
 */
package com.calvovel.multicast.ui.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bumptech.glide.PrefUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ResetCameraSettingsAction(
    private val activity: CameraSettingsActivity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        activity.requestAddDevice()
        val bundle = activity.deviceBundle
        // collect() suspends until the flow finishes, so recording is stopped and the reset is
        // sent only after that.
        flow(DeviceBundleFlowBlock(bundle, null)).collect()
        activity.stopRecording(activity.deviceBundle)

        // The preference writes below run as soon as call() returns; nothing here waits for the
        // callback.
        activity.deviceBundle.socketClient.service.reset(2).call(
            CameraSettingsCallback(
                activity,
                10
            )
        )
        // Reset the stored selection indices
        PrefUtils.savePref(0, "pref_key_last_selected_filter_index")
        PrefUtils.savePref(0, "pref_key_img_adjustments_tab_index")
        PrefUtils.savePref(0, "pref_key_progress_index")
    }
}
