/*
 * Refreshes the WiFi list while scanningWifi is raised, replacing wifiListState with
 * observeDevices() from the repository.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.devicePoller() {
    operationState.update { it.copy(scanningWifi = true) }

    // The old value is ignored. Because update may rerun the lambda on contention,
    // observeDevices() can be called more than once.
    wifiListState.update {
        bleConnectRepository.observeDevices()
    }

    operationState.update { it.copy(scanningWifi = false) }
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class DevicePoller(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.devicePoller()
}
