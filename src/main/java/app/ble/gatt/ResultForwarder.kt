/*
 * Emits the result of the listener's scanWifiList(0, 0) call into the flow.
 */
package app.ble.gatt

import kotlinx.coroutines.flow.FlowCollector

suspend fun ResultForwarder(owner: DeviceSetupState, collector: FlowCollector<Any?>) {
    val listener = owner.listener
    val checked = listener.scanWifiList(0, 0)
    collector.emit(checked)
}
