/*
 * Serves as a callbackFlow body: when this camera is SD-recording it sends RecordState.OFF with
 * ResponseHandler code 1, and otherwise it closes the flow at once, so
 * CameraSettingsActivity.stopRecording returns without sending a request.
 */
package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.stopRecordingCoroutine(device: DeviceBundle) {
    if (SourcesManager.isCameraRecording(device)) {
        device.socketClient.setSdRecordState(RecordState.OFF).call(
            ResponseHandler(
                this,
                1
            )
        )
    } else {
        // Nothing is recording, so the flow ends right away
        close()
    }
    // Keeps the producer suspended until the channel closes; in this function only the else branch
    // closes it.
    awaitClose()
}
