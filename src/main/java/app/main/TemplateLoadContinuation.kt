package app.main

import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun UpdateViewModel.loadTemplate() {
    // Builds the VersionCheckCoroutine on appContext.dispatcher, then emits from the caller's
    // context.
    updateState.emit(AppUpdateState(withContext(appContext.dispatcher) { VersionCheckCoroutine(appContext).check() }))
}

/** The update check as the screens launch it: one check, its result emitted to the view model's updateState. */
class TemplateLoadContinuation(private val viewModel: UpdateViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTemplate()
}
