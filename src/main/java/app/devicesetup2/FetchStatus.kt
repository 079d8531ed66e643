package app.devicesetup2

import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.fetchStatus() {
    operationState.update { it.copy(connectingBle = true) }

    val operationResult = bleConnectRepository.fetchStatus()

    // connectingBle is cleared before the status result is emitted.
    operationState.update { it.copy(connectingBle = false) }

    scanEvents.emit(operationResult)
}
