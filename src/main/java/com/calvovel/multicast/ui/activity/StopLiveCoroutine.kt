/*
 * Serves as a callbackFlow body: when this camera is live it sends the stop direct-live request
 * with ResponseHandler code 0, and otherwise it closes the flow at once.
 */
package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.stopLiveCoroutine(device: DeviceBundle) {
    if (SourcesManager.isCameraLiving(device)) {
        device.socketClient.service.stopDeviceDirectLive().call(
            ResponseHandler(
                this,
                0
            )
        )
    } else {
        // Nothing is live, so the flow ends right away
        close()
    }
    // callbackFlow needs the block to suspend here, because returning without awaitClose and
    // without closing raises IllegalStateException.
    awaitClose()
}
