package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The phone's Bluetooth LE side of the setup: finds the cameras that advertise nearby. */
class BleHost(val context: Context) {
    @Suppress("UNCHECKED_CAST")
    val bluetoothManager: Lazy<BluetoothManager> = lazy(BluetoothProvider(this, 0) as () -> BluetoothManager)

    @Suppress("UNCHECKED_CAST")
    val bluetoothAdapter: Lazy<BluetoothAdapter?> = lazy(BluetoothProvider(this, 1) as () -> BluetoothAdapter?)

    /** Taken from the adapter on the first scan and kept for the later ones. */
    var bluetoothLeScanner: BluetoothLeScanner? = null

    /** The cameras found by one five-second scan, each as its advertisement describes it. */
    fun startScan(): Flow<Mc2Device> = callbackFlow { startScanCoroutine(this@BleHost) }
}
