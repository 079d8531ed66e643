package com.calvovel.multicast.ui.activity

import android.content.Intent

class ExitCameraSettingsAction(private val activity: CameraSettingsActivity) {
    suspend fun execute() {
        activity.requestAddDevice()
        activity.deviceBundle.let {
            activity.stopRecording(it)
            val data = Intent()
            data.putExtra("action", 1)

            data.putExtra("deviceBundle", activity.deviceBundle)
            // setResult must come before finish() for the caller to receive code 1 and this
            // Intent.
            activity.setResult(1, data)
            activity.finish()
        }
    }
}
