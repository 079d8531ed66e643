package app.devicesetup2

import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.devicePoller() {
    operationState.update { it.copy(scanningWifi = true) }

    // Unlike deviceListCollector, the list is refreshed without first collecting the device flow.
    wifiListState.update {
        bleConnectRepository.observeDevices()
    }

    operationState.update { it.copy(scanningWifi = false) }
}
