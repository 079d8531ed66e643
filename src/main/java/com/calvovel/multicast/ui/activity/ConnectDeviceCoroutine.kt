/*
 * Tears down the device link that the activity shows and starts a fresh connection through
 * DeviceManager, then keeps the producer open until the flow is closed. DeviceDialogCallback gets
 * the scope, which is the only route shown from the connection attempt back to the flow.
 */
package com.calvovel.multicast.ui.activity

import app.audio.source.DeviceDialogCallback
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.awaitClose

private suspend fun connectDeviceCoroutine(scope: ProducerScope<*>,anyActivity:ImageAdjustmentsActivity) {
    anyActivity.deviceBundle.mediaPlayer.unRefRelease()
    anyActivity.deviceBundle.socketClient.close()
    DeviceManager.connectDevice(
        anyActivity.deviceBundle, false, 1500L, DeviceDialogCallback(scope, 6, anyActivity)
    )
    // awaitClose suspends until the channel is closed or the collector is cancelled; callbackFlow
    // fails with an IllegalStateException if its block returns without this.
    scope.awaitClose()
}

/** The producer block that connects the camera of [activity] again; it yields its bundle on success. */
class ConnectDeviceCoroutine(
    private val activity: ImageAdjustmentsActivity,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) = connectDeviceCoroutine(scope, activity)
}
