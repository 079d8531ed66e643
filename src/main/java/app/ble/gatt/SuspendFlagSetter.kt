package app.ble.gatt

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the state whether or not key negotiation succeeds; connected only ever becomes true here.
 */
suspend fun SuspendFlagSetter(owner: DeviceSetupState, collector: FlowCollector<DeviceSetupState>) {
    if (owner.listener.negotiateKey()) {
        owner.connected = true
    }
    collector.emit(owner)
}
