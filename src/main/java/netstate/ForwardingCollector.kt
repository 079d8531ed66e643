package netstate

import bluetooth.BluetoothCommand
import bluetooth.BluetoothEvent
import app.ble.gatt.DeviceSetupState
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.ui.features.main.IntPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ordering.ListTransform
import session.SessionEvent
import settings.SettingsChange
import settings.SettingsError
import settings.SettingsResult
import settings.SettingsUpdate
import app.main.AppUpdateState
import update.UpdateAvailable

/**
 * Forwards collected values to [downstream]. [kind] selects which values are let
 * through and how they are mapped before being emitted.
 */
class ForwardingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // sortedWith returns a new list, leaving the incoming list unmodified.
            0 -> downstream.emit((value as List<Any?>).sortedWith(ListTransform(2)))
            1 -> downstream.emit(Pair(value as Mc2Device, false))
            2 -> if (value is BluetoothEvent) downstream.emit(value)
            // The unchecked cast throws on any other type, and snapshots without a connection are
            // dropped.
            3, 7 -> if ((value as NetworkSnapshot).wifiInfo != null) downstream.emit(value)
            // Kind 4 is the About screen's update check: only the check's results go on.
            4 -> if (value is AppUpdateState) downstream.emit(value)
            16 -> if (value is SessionEvent) downstream.emit(value)
            5, 6 -> if (value is BluetoothCommand) downstream.emit(value)
            8 -> if (value is SettingsUpdate) downstream.emit(value)
            9 -> if (value is SettingsResult) downstream.emit(value)
            10 -> if (value is SettingsChange) downstream.emit(value)
            11 -> if (value is SettingsError) downstream.emit(value)
            // Suspends until the inner flow completes, so the upstream emitter waits for every
            // inner value to reach downstream before its next value.
            12 -> emitAllFrom(value as Flow<Any?>)
            13 -> if (value is IntPair) downstream.emit(value)
            // The cast throws for any value that is not an AppUpdateState, unlike kind 15, which
            // silently drops other values.
            14 -> if ((value as AppUpdateState) !is UpdateAvailable) downstream.emit(value)
            15 -> if (value is AppUpdateState) downstream.emit(value)
            17, 18, 19, 20 -> {
                val state = value as DeviceSetupState
                // Emit when the device link is not yet up and an update is pending, or when forced.
                if (!state.connected && !state.finished || state.errorMessage != null) {
                    downstream.emit(value)
                }
            }
            else -> downstream.emit((value as DeviceSetupState).device)
        }
    }

    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }
}
