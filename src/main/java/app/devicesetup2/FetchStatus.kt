/*
 * Reads the setup state from the repository while connectingBle is raised, then emits it on
 * scanEvents.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.fetchStatus() {
    operationState.update { it.copy(connectingBle = true) }

    val operationResult = bleConnectRepository.resolveSetupState()

    // Unlike the other steps, this one lowers the flag before the result is emitted, not after.
    operationState.update { it.copy(connectingBle = false) }

    scanEvents.emit(operationResult)
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class FetchStatus(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchStatus()
}
