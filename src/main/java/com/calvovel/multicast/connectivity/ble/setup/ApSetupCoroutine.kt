package com.calvovel.multicast.connectivity.ble.setup

import app.ble.gatt.DeviceSetupState
import kotlinx.coroutines.flow.FlowCollector

class ApSetupCoroutine(
    private val scope: FlowCollector<Pair<DeviceSetupState, Boolean>>,
    private val controller: DeviceSetupState,
    private val apState: AccessPointState) {

    suspend fun run() {
        val device = controller.device
        val bleOpened = device.bleSearchState?.isOpened == true
        val ap = device.udpSearchState?.head?.ap == 1
        // Only read the flag when the device is reachable over BLE or announces itself as an access point
        if (bleOpened || ap) {
            controller.listener.readFlag(false)
        }
        val ssid = controller.listener.connectWifi(
            apState.setupSsid.isNotEmpty(),
            apState.cachedSetupBssidArray,
            apState.setupSsid,
            apState.setupPassword,
            device.deviceState.version,
        )
        if (ssid != null) {
            device.networkState = Mc2Device.NetworkState(
                1,
                ssid.formatDeviceIp(),
                wifiItem = WifiItem(
                    id = apState.setupSsid,
                    ssid = apState.cachedApSsid,
                    bssidArray = apState.cachedSetupBssidArray,
                    hasPwd = apState.setupPassword.isNotEmpty(),
                    is5G = true,
                    level = 100,
                    frequency = apState.setupFrequency,
                    password = apState.setupPassword,
                    isCustomize = false,
                ),
            )
        }
        scope.emit(Pair(controller, ssid != null))
    }
}
