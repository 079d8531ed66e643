package app.ble.gatt

import android.bluetooth.BluetoothGattCharacteristic
import app.audio.source.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Queues a receiver for the given [characteristic] that feeds [collector].
 * The channel is closed after [timeoutMillis]; on close a cleanup action runs.
 */
suspend fun CharacteristicObserver(
    owner: BleSetupSession,
    characteristic: BluetoothGattCharacteristic,
    address: String,
    timeoutMillis: Long,
    collector: ProducerScope<*>,
) {
    val receiver = CharacteristicChunkReceiver(characteristic, address, owner, collector)
    (owner.connection.b as BleDeviceSession).submitTask(
        QueueOperation(owner.connection.b as BleDeviceSession, receiver, 1),
        null, null,
    )

    // Without this timeout, awaitClose would suspend until something else closes or cancels the
    // channel.
    collector.launch {
        DelayThenClose(timeoutMillis, collector)
    }

    // Must come last: suspends until the channel closes, then runs the cleanup action for this
    // receiver.
    collector.awaitClose(
        DeferredAction(owner, 13, receiver),
    )
}
