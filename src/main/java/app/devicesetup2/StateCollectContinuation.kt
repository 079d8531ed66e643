package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 向错误事件流 errorEvents 发出 SetupErrorEvent。
 */
internal suspend fun DeviceSetupViewModel.emitErrorEvent() {
    // SetupErrorEvent is a single object, so every error emits the same value.
    val event = SetupErrorEvent

    errorEvents.emit(event)
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class StateCollectContinuation(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitErrorEvent()
}

/** Asks the setup screen to go back one step. */
typealias SetupErrorEvent = app.navigation.BackNavigationEvent
