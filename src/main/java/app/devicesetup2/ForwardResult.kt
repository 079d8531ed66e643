package app.devicesetup2

import app.devicesetup.coroutines.WifiCredentials
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.forwardResult(request: WifiCredentials) {
    operationState.update {
        it.copy(connectingDevice = true)
    }
    val result = bleConnectRepository.forward(request = request)

    // The result is emitted while connectingDevice is still true, and the flag clears afterwards.
    passwordEvents.emit(result)

    operationState.update {
        it.copy(connectingDevice = false)
    }
}
