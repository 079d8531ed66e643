/*
 * Runs a BLE scan that feeds each found Mc2Device into a producer channel. The scan ends when
 * stopScanCoroutine closes the channel after five seconds. awaitClose then runs a DeferredAction
 * built with the same callback.
 */
package app.bluetooth

import U3.b_2

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

import app.audio.source.DeferredAction

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<Mc2Device>.startScanCoroutine(host: BleHost) {
    val bluetoothAdapter = host.bluetoothAdapter.value ?: throw RuntimeException("Your device may not support ble.")
    // The scanner is cached on host, so later scans reuse it.
    if (host.bluetoothLeScanner == null) {
        host.bluetoothLeScanner =
            bluetoothAdapter.bluetoothLeScanner ?: throw RuntimeException("Search ble device failed.")
    }

    val filter = b_2.l("0056")
    val mask = b_2.l("FFFF")
    // Only advertisements whose manufacturer data under that identifier match filter, after
    // applying mask, are reported.
    val filters: ArrayList<ScanFilter> = arrayListOf(
        ScanFilter.Builder()
            .setManufacturerData(0x8f32, filter, mask)
            .build()
    )
    val settings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    // The callback sends results into this producer scope.
    val scanCallback = BleScanCallback(host, this)
    host.bluetoothLeScanner?.startScan(filters, settings, scanCallback)
    launch { stopScanCoroutine() }

    // Suspends until the channel closes, then runs the action, which holds the callback that was
    // passed to startScan.
    awaitClose(
        DeferredAction(host, 3, scanCallback)
    )
}
