package app.ble.gatt

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlagResultForwarder(owner: DeviceSetupState, collector: FlowCollector<Any?>) {
    val listener = owner.listener
    // The flag is read with false and emitted unchanged.
    val ok = listener.readFlag(false)
    collector.emit(ok)
}
