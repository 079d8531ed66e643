package app.devicesetup2

suspend fun DeviceSetupViewModel.emitDone() {
    val emit = searchStateFlow.value.copy(stage = 3)

    searchState.emit(emit)

    // ScanFinished is sent after the stage 3 state has been emitted.
    operationEvents.emit(ScanFinished)
}
