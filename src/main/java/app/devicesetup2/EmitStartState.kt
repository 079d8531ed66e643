package app.devicesetup2

suspend fun DeviceSetupViewModel.emitStartState() {
    // Only the start event is sent here; emitProgress resets the search state.
    operationEvents.emit(ScanStarted)
}
