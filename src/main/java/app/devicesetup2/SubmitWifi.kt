package app.devicesetup2

import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.submitWifi(wifiItem: WifiItem) {
    // connectingWifiItem is set and cleared together with connectingWifi, naming the item in
    // progress.
    operationState.update { it.copy(connectingWifi = true, connectingWifiItem = wifiItem) }

    val operationResult = bleConnectRepository.configureWifi(wifiItem)

    resultEvents.emit(operationResult)

    operationState.update { it.copy(connectingWifi = false, connectingWifiItem = null) }
}
