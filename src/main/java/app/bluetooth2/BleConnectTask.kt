/*
 * Runs a Bluetooth LE over-the-air update for one device and sends its events into a producer
 * scope. One BleOtaUpdater is shared by five ordered steps: four BleCharacteristicAction instances
 * numbered 0 to 3, then a ServerSelectTask given the device name and an ActionRunner. A
 * ServiceSequenceHandler holds the steps, a shared index and the runner.
 */
package app.bluetooth2

import android.app.Application
import android.bluetooth.BluetoothDevice
import app.bluetooth2.UpgradeHost as b_2
import app.audio.source.ServerSelectTask
import app.ble.ota.BleCharacteristicAction
import app.ble.ota.BleOtaUpdater
import app.ble.ota.ServiceSequenceHandler
import app.firmware.FirmwareInfo as ActionRunner
import app.main.DefaultValueProvider
import app.ble.ota.OtaEventSender as GenericDispatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BleConnectTask(
    private val adapter: b_2,
    private val device: BluetoothDevice,
    private val deviceName: String
) {
    suspend operator fun invoke(scope: ProducerScope<UpgradeEvent>) {
        val bleUpdater = BleOtaUpdater(adapter.b as Application, device)
        val handler = GenericDispatcher(7, scope)
        val groupId = deviceName
        val runner = ActionRunner(handler, bleUpdater, 9, false)
        val services: List<(Any?) -> Any?> = listOf(
            BleCharacteristicAction(bleUpdater, 0),
            BleCharacteristicAction(bleUpdater, 1),
            BleCharacteristicAction(bleUpdater, 2),
            BleCharacteristicAction(bleUpdater, 3),
            ServerSelectTask(bleUpdater, groupId, runner, 2)
        )
        // Steps run one after another; the handler advances the shared index.
        val index = Ref.IntRef()
        val generalProductKey = ServiceSequenceHandler(index, services, runner)
        // index.element is still 0 here, so this starts the first characteristic action and passes
        // the sequence handler to it.
        services[index.element].invoke(generalProductKey)
        // callbackFlow needs this suspension. It ends when the channel closes or collection is
        // cancelled, and then runs the close action.
        scope.awaitClose { DefaultValueProvider(7).invoke() }
    }

    /** The OTA run's events, from connecting to the device's last report. */
    fun flow(): Flow<UpgradeEvent> = callbackFlow { invoke(this) }
}
