package com.calvovel.multicast.connectivity.ble.setup

import app.ble.gatt.DeviceSetupState
import kotlinx.coroutines.flow.FlowCollector

class WifiItemConnectCoroutine(
    private val scope: FlowCollector<Pair<DeviceSetupState, WifiSetupState?>>,
    private val controller: DeviceSetupState,
    private val wifiItem: WifiItem,
) {

    suspend fun run() {
        val ssid = controller.listener.connectWifi(
            wifiItem.hasPwd,
            wifiItem.cachedSetupBssidArray,
            wifiItem.cachedSetupSsid,
            wifiItem.password ?: "",
            controller.device.deviceState.version
        )
        if (ssid != null) {
            controller.device.networkState = Mc2Device.NetworkState(1, ssid.formatDeviceIp(), wifiItem = wifiItem)
        }
        scope.emit(Pair(controller, ssid))
    }
}
