package app.devicesetup2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

suspend fun DeviceSetupViewModel.emitProgress() {
    // Start a new search with empty result lists
    val state = searchStateFlow.value

    // Stage 1 with empty result lists; emitDone and errorHandler later set stage 3.
    searchState.emit(
        state.copy(
            searchState = 1,
            searchResult = ArrayList(),
            devicesAvailable = ArrayList(),
            devicesUnAvailable = ArrayList(),
        ),
    )
}

/** The step run when a search starts: clear the lists and show the search running. */
class ScanStartStep(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = viewModel.emitProgress()
}
