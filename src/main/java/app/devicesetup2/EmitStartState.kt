package app.devicesetup2

import kotlin.coroutines.Continuation

suspend fun DeviceSetupViewModel.emitStartState() {
    // Only the start event is sent here; emitProgress resets the search state.
    operationEvents.emit(ScanStarted)
}

/** Signals the search's start phase over (ScanTimeoutTask runs it once). */
class EmitStartState(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) {
    suspend fun invoke(argument: Any?) = viewModel.emitStartState()
}
