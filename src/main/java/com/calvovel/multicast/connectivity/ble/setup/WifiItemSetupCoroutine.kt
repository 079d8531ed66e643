/*
 * Joins the given Wi-Fi network through the controller's listener. When the item has no password,
 * it reuses one from earlier setup results held in the shared reference. On success it stores the
 * network and the returned address as the device's network state. It then emits the controller
 * with the result, which is null on failure.
 */
package com.calvovel.multicast.connectivity.ble.setup

import kotlin.jvm.internal.Ref
import app.ble.gatt.DeviceSetupState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class WifiItemSetupCoroutine(
    private val controller: DeviceSetupState,
    private val wifiItem: WifiItem,
    private val stateCallback: Ref.ObjectRef<Any?>,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Pair<DeviceSetupState, WifiSetupState?>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Pair<DeviceSetupState, WifiSetupState?>>) {
        // Example: a null item password with earlier results (a, null), (b, password ""), (c,
        // password "pw") sends "pw", and with no match it sends "".
        val ssid = controller.listener.connectWifi(
            wifiItem.isEncrypted,
            wifiItem.bssidArray,
            wifiItem.ssid,
            // Fall back to the first non-empty password of an earlier setup result
            wifiItem.password ?: (stateCallback.element as Iterable<Pair<*, WifiSetupState?>>).firstNotNullOfOrNull { it.second?.password?.takeIf { p -> p.isNotEmpty() } } ?: "",
            controller.device.deviceState.bleProtocolVer
        )
        // The device's network state changes only on success.
        if (ssid != null) {
            controller.device.networkState = Mc2Device.NetworkState(1, ssid.formatDeviceIp(), wifiItem = wifiItem)
        }
        scope.emit(Pair(controller, ssid))
    }
}
