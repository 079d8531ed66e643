/*
 * Supplies either the system Bluetooth manager or its adapter, depending on mode.
 */
package app.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context

class BluetoothProvider(
    val host: BleHost,
    val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Mode 0 gives the manager; any other mode gives the adapter of host's lazily held
        // manager.
        return when (mode) {
            0 -> host.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            else -> host.bluetoothManager.value.adapter
        }
    }
}
