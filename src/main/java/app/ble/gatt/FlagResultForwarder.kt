package app.ble.gatt

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlagResultForwarder(owner: DeviceSetupState, collector: FlowCollector<Any?>) {
    val listener = owner.listener
    // The flag is read with false and emitted unchanged.
    val ok = listener.readFlag(false)
    collector.emit(ok)
}

/** The flow body that reads [owner]'s Wi-Fi restart flag into the flow. */
class FlagResultForwarder(
    private val owner: DeviceSetupState,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = FlagResultForwarder(owner, collector)
}
