package com.calvovel.multicast.connectivity.ble.setup

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import app.ble.gatt.DeviceSetupCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectDeviceCoroutine(private val scope: ProducerScope<*>, private val device: Mc2Device) {

    suspend fun run() {
        var deviceBundle = DeviceManager.getDeviceBundle(device.deviceId)
        val isNewBundle = deviceBundle == null
        if (deviceBundle == null) {
            deviceBundle = DeviceBundle(device.deviceId, device.networkState.ip!!, device.network)
        }
        DeviceManager.connectDevice(deviceBundle, true,
            callback = DeviceSetupCallback(isNewBundle, device, deviceBundle, scope))

        scope.awaitClose()
    }
}
