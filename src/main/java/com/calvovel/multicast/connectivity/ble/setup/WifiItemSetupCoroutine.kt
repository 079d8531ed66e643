package com.calvovel.multicast.connectivity.ble.setup

import kotlin.jvm.internal.Ref
import app.ble.gatt.DeviceSetupState
import kotlinx.coroutines.flow.FlowCollector

class WifiItemSetupCoroutine(
    private val scope: FlowCollector<Pair<DeviceSetupState, WifiSetupState?>>,
    private val controller: DeviceSetupState,
    private val wifiItem: WifiItem,
    private val stateCallback: Ref.ObjectRef<Any?>,
) {

    suspend fun run() {
        val ssid = controller.listener.connectWifi(
            wifiItem.hasPwd,
            wifiItem.cachedSetupBssidArray,
            wifiItem.cachedSetupSsid,
            // Fall back to the first non-empty password of an earlier setup result
            wifiItem.password ?: (stateCallback.element as Iterable<Pair<*, WifiSetupState?>>).firstNotNullOfOrNull { it.second?.password?.takeIf { p -> p.isNotEmpty() } } ?: "",
            controller.device.deviceState.version
        )
        if (ssid != null) {
            controller.device.networkState = Mc2Device.NetworkState(1, ssid.formatDeviceIp(), wifiItem = wifiItem)
        }
        scope.emit(Pair(controller, ssid))
    }
}
