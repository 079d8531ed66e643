package app.ble.gatt

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Emits the state whether or not key negotiation succeeds; connected only ever becomes true here.
 */
suspend fun SuspendFlagSetter(owner: DeviceSetupState, collector: FlowCollector<DeviceSetupState>) {
    if (owner.listener.negotiateKey()) {
        owner.connected = true
    }
    collector.emit(owner)
}

/** The flow body that connects [owner]'s session and agrees its key. */
class SuspendFlagSetter(
    private val owner: DeviceSetupState,
    completion: Continuation<*>?,
) : suspend (FlowCollector<DeviceSetupState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DeviceSetupState>) = SuspendFlagSetter(owner, collector)
}

/** The flow body that opens a camera's session: connect and agree the key. */
class SessionStartCoroutine(
    private val owner: DeviceSetupState,
    completion: Continuation<*>?,
) : suspend (FlowCollector<DeviceSetupState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DeviceSetupState>) = SuspendFlagSetter(owner, collector)
}
