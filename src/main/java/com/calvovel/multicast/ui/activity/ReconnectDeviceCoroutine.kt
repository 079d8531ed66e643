package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay

/**
 * Waits 1.5 s, releases the player and closes the socket, then reconnects on the same bundle. It
 * stays suspended until the scope closes.
 */
private suspend fun  reconnectDeviceCoroutine(scope: ProducerScope<*>,bundle:DeviceBundle) {
    delay(1500)
    bundle.mediaPlayer.unRefRelease()
    bundle.socketClient.close()
    DeviceManager.connectDevice(bundle,callback = ConnectionResultHandler(scope,bundle,0))
    scope.awaitClose()
}
