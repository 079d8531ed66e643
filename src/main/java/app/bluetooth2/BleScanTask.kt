/*
 * Suspends until a BLE scan reports a device whose name equals targetName, then resumes with that
 * device. The Bluetooth manager comes from the host's Application. The scan is stopped either in
 * the callback when the device matches or when the coroutine is cancelled. If the adapter has no
 * LE scanner, it resumes with null at once.
 */
package app.bluetooth2

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import app.bluetooth2.UpgradeHost as b_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Scans for a BLE device with the given name; resumes with null when no scanner is available.
 */
class BleScanTask(private val host: b_2, private val targetName: String) {

    suspend fun run(): BluetoothDevice? = suspendCancellableCoroutine { cont ->
        val adapter = (host.b as Application).getSystemService("bluetooth").let {
            it as BluetoothManager
        }.adapter
        val scanner = adapter.bluetoothLeScanner
        if (scanner == null) {
            cont.resume(null)
        } else {
            // A filter built with no criteria lets every advertiser through, so name matching is
            // done in the callback.
            val filters = listOf(ScanFilter.Builder().build())
            val settings = ScanSettings.Builder().build()
            val callback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    // The isActive check keeps a second match, or one arriving after cancellation,
                    // from resuming the continuation twice.
                    if (result.device.name == targetName && cont.isActive) {
                        scanner.stopScan(this)
                        cont.resume(result.device)
                    }
                }
            }
            scanner.startScan(filters, settings, callback)
            // Without this, a caller's timeout or cancellation would leave the scan running with
            // its callback registered.
            cont.invokeOnCancellation { scanner.stopScan(callback) }
        }
    }
}
