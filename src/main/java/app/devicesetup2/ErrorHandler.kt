package app.devicesetup2

suspend fun DeviceSetupViewModel.errorHandler(it: Throwable?) {
    // Only a null argument is handled; a non-null throwable changes no state and emits nothing.
    if (it == null) {
        refreshState()
        val emit = searchStateFlow.value.copy(
            stage = 3,
        )

        searchState.emit(emit)

        operationEvents.emit(ScanSuccess(searchStateFlow.value.searchResult))
    }
}
