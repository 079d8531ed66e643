/*
 * Asks the controller's listener to join the given Wi-Fi network and emits the controller with the
 * returned setup state. Only on success does it store that network, with the address taken from
 * the result, as the device's network state.
 */
package com.calvovel.multicast.connectivity.ble.setup

import app.ble.gatt.DeviceSetupState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class WifiItemConnectCoroutine(
    private val controller: DeviceSetupState,
    private val wifiItem: WifiItem,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Pair<DeviceSetupState, WifiSetupState?>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Pair<DeviceSetupState, WifiSetupState?>>) {
        val ssid = controller.listener.connectWifi(
            wifiItem.isEncrypted,
            wifiItem.bssidArray,
            wifiItem.ssid,
            wifiItem.password ?: "",
            controller.device.deviceState.bleProtocolVer
        )
        if (ssid != null) {
            controller.device.networkState = Mc2Device.NetworkState(1, ssid.formatDeviceIp(), wifiItem = wifiItem)
        }
        // The result is emitted as is, so collectors read null as a failed connection.
        scope.emit(Pair(controller, ssid))
    }
}
