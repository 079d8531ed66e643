package app.devicesetup2

/**
 * 向错误事件流 errorEvents 发出 SetupErrorEvent。
 */
internal suspend fun DeviceSetupViewModel.emitErrorEvent() {
    // SetupErrorEvent is a single object, so every error emits the same value.
    val event = SetupErrorEvent

    errorEvents.emit(event)
}
