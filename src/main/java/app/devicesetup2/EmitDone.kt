package app.devicesetup2

import kotlin.coroutines.Continuation

suspend fun DeviceSetupViewModel.emitDone() {
    val emit = searchStateFlow.value.copy(searchState = 3)

    searchState.emit(emit)

    // ScanFinished is sent after the stage 3 state has been emitted.
    operationEvents.emit(ScanFinished)
}

/** The step run on each search result: the search has found something. */
class ScanUpdateStep(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.emitDone()
}
