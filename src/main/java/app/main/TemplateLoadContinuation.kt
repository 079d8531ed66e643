package app.main

import kotlinx.coroutines.withContext

suspend fun UpdateViewModel.loadTemplate() {
    // Builds the VersionCheckCoroutine on appContext.dispatcher, then emits from the caller's
    // context.
    updateState.emit(AppUpdateState(withContext(appContext.dispatcher) { VersionCheckCoroutine(appContext) }))
}
