/*
 * Keeps connected or finished devices and shuts down the BLE sessions of the rest. It then drops
 * those from the repository list and emits both groups on scanEvents.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.ble.gatt.BleSession
import app.ble.gatt.ScanResultsEvent
import app.ble.gatt.SessionOperation

suspend fun DeviceSetupViewModel.partitionDevices() {
    val current = bleConnectRepository.devices
    val (setupDevices, unpairedDevices) = current.partition { it.connected || it.finished }

    // Devices that are dropped get their BLE session shut down
    unpairedDevices.forEach {
        val holder = it.listener.sessionHolder
        val session = holder.b as BleSession
        // Operations 2 then 3 are submitted. A b that is not a BleSession throws
        // ClassCastException.
        session.submitTask(SessionOperation(session, 2), null, null)
        val closeSession = holder.b as BleSession
        closeSession.submitTask(SessionOperation(closeSession, 3), null, null)
    }

    // For example, with A connected, B finished and C neither, C is removed and listed second in
    // the event.
    current.removeAll(unpairedDevices.toSet())

    val event = ScanResultsEvent(
        setupDevices.map { it.device },
        unpairedDevices.map { it.device },
    )

    scanEvents.emit(event)
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class PartitionDevices(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.partitionDevices()
}
