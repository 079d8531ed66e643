/*
 * Provisions a device with WiFi credentials. connectingDevice is raised, provisionDevice runs with
 * the request, its result goes out on passwordEvents, and then the flag is lowered.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.devicesetup.coroutines.WifiCredentials
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.forwardResult(request: WifiCredentials) {
    operationState.update {
        it.copy(connectingDevice = true)
    }
    val result = bleConnectRepository.provisionDevice(request)

    passwordEvents.emit(result)

    // saveWifiList shares connectingDevice, so whichever overlapping run ends first clears the
    // flag for both.
    operationState.update {
        it.copy(connectingDevice = false)
    }
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class ForwardResult(
    private val viewModel: DeviceSetupViewModel,
    private val record: WifiCredentials,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.forwardResult(record)
}
