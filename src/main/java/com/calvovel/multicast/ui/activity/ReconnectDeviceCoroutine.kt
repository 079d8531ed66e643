/*
 * Waits 1500 ms, releases the bundle's media player, closes its socket and reconnects the same
 * bundle through DeviceManager, then holds the producer open. ConnectionResultHandler receives the
 * scope and the bundle.
 */
package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun  reconnectDeviceCoroutine(scope: ProducerScope<*>,bundle:DeviceBundle) {
    // The delay comes before the teardown, so the old player and socket stay live for those 1.5 s.
    delay(1500)
    bundle.mediaPlayer.unRefRelease()
    bundle.socketClient.close()
    DeviceManager.connectDevice(bundle,callback = ConnectionResultHandler(scope,bundle,0))
    scope.awaitClose()
}

/** The producer block that reconnects [bundle] on its own socket and player, for DeviceBundleCoroutine. */
class ReconnectDeviceCoroutine(
    private val bundle: DeviceBundle,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) = reconnectDeviceCoroutine(scope, bundle)
}
