package app.devicesetup2

import app.devicesetup.coroutines.WifiCredentials
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.saveWifiList(wifiList: List<WifiCredentials>) {
    operationState.update { it.copy(connectingDevice = true) }
    saveEvents.emit(bleConnectRepository.saveWifiList(wifiList))
    // The flag is cleared only after the save result has been emitted.
    operationState.update { it.copy(connectingDevice = false) }
}
