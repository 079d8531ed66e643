/*
 * A suspend lambda over a CoroutineScope. Its execute calls requestAddDevice and stops recording
 * on the activity's deviceBundle. It then finishes the activity with result code 1 and an Intent
 * that holds action 1 and that bundle.
 */
package com.calvovel.multicast.ui.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Intent

class ExitCameraSettingsAction(
    private val activity: CameraSettingsActivity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        activity.requestAddDevice()
        activity.deviceBundle.let {
            activity.stopRecording(it)
            val data = Intent()
            data.putExtra("action", 1)

            data.putExtra("deviceBundle", activity.deviceBundle)
            activity.setResult(1, data)
            activity.finish()
        }
    }
}
