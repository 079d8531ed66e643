/*
 * Runs one Wi-Fi setup attempt for a device using the SSID, BSSID, PSK and frequency stored in the
 * access-point state, then emits one result pair to the flow collector. Before connecting it may
 * read a flag through the controller's listener. A successful connection replaces the device's
 * network state with an address taken from the returned result and a new Wi-Fi item built from the
 * access-point fields. The emitted Boolean tells whether the listener returned a result.
 */
package com.calvovel.multicast.connectivity.ble.setup

import app.ble.gatt.DeviceSetupState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ApSetupCoroutine(
    private val controller: DeviceSetupState,
    private val apState: AccessPointState,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Pair<DeviceSetupState, Boolean>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Pair<DeviceSetupState, Boolean>>) {
        val device = controller.device
        val bleOpened = device.bleSearchState?.isApOpened == true
        val ap = device.udpSearchState?.head?.ap == 1
        // Only read the flag when the device is reachable over BLE or announces itself as an access point
        if (bleOpened || ap) {
            controller.listener.readFlag(false)
        }
        // The first argument is true only when the setup SSID is non-empty, and the PSK is passed
        // unchanged even when empty.
        val ssid = controller.listener.connectWifi(
            apState.setupSsid.isNotEmpty(),
            apState.bssidArray,
            apState.setupSsid,
            apState.setupPsk,
            device.deviceState.bleProtocolVer,
        )
        // A null result means the connection failed, and the device's existing network state is
        // left untouched.
        if (ssid != null) {
            device.networkState = Mc2Device.NetworkState(
                1,
                ssid.formatDeviceIp(),
                wifiItem = WifiItem(
                    apState.setupSsid,
                    apState.ssidText,
                    apState.bssidArray,
                    apState.setupPsk.isNotEmpty(),
                    true,
                    100,
                    apState.setupFrequency,
                    apState.setupPsk,
                    false,
                ),
            )
        }
        // Exactly one pair is emitted per invocation, whatever the outcome.
        scope.emit(Pair(controller, ssid != null))
    }
}
