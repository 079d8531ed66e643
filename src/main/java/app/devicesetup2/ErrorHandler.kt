package app.devicesetup2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

suspend fun DeviceSetupViewModel.errorHandler(it: Throwable?) {
    // Only a null argument is handled; a non-null throwable changes no state and emits nothing.
    if (it == null) {
        val emit = searchStateFlow.value.copy(
            searchState = 3,
        )

        searchState.emit(emit)

        operationEvents.emit(ScanSuccess(searchStateFlow.value.searchResult))
    }
}

/** The step run when a search ends: on success, show it finished and hand over the results. */
class ScanFinishStep(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) = viewModel.errorHandler(cause)
}
