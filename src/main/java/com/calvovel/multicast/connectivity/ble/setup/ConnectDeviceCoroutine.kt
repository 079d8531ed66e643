/*
 * Connects a device through the device manager and turns the callback's results into channel
 * values. It reuses a registered bundle for the device ID or builds a new one from the device's
 * network IP, then suspends until the channel closes.
 */
package com.calvovel.multicast.connectivity.ble.setup

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import app.ble.gatt.DeviceSetupCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class ConnectDeviceCoroutine(
    private val device: Mc2Device,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Pair<Mc2Device, Boolean>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Pair<Mc2Device, Boolean>>) {
        var deviceBundle = DeviceManager.getDeviceBundle(device.deviceId)
        // Taken before any bundle is created, so the callback can tell a freshly built bundle from
        // a reused one.
        val isNewBundle = deviceBundle == null
        if (deviceBundle == null) {
            // Throws if the device has no network IP and no bundle is registered yet.
            deviceBundle = DeviceBundle(device.deviceId, device.networkState.networkIp!!, device.network)
        }
        DeviceManager.connectDevice(deviceBundle, true,
            callback = DeviceSetupCallback(isNewBundle, device, deviceBundle, scope))

        // Without this the block would return and the channel would close before the callback
        // could send anything.
        scope.awaitClose()
    }
}
