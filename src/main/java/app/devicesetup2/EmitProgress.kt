package app.devicesetup2

suspend fun DeviceSetupViewModel.emitProgress() {
    // Start a new search with empty result lists
    val state = searchStateFlow.value

    // Stage 1 with empty result lists; emitDone and errorHandler later set stage 3.
    searchState.emit(
        state.copy(
            stage = 1,
            searchResult = ArrayList(),
            setupDevices = ArrayList(),
            unpairedDevices = ArrayList(),
        ),
    )
}
