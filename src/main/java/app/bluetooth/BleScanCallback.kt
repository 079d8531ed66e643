/*
 * Reads each Bluetooth LE scan result through this callback, keeping only advertisements that
 * carry parseable manufacturer data, and builds a camera record from them for the scan's flow. A
 * scan failure ends that flow with an error.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.calvovel.multicast.connectivity.ble.setup.BleBroadcastParser
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import kotlinx.coroutines.channels.ProducerScope

/** The company identifier under which the cameras put their state in the advertisement. */
const val MANUFACTURER_ID = 0x8f32

/** Turns each advertisement of a scan into the camera it describes and sends it to [scope]. */
@SuppressLint("MissingPermission")
class BleScanCallback(
    private val host: BleHost,
    private val scope: ProducerScope<Mc2Device>,
) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // Advertisements with no data under this identifier are skipped without sending anything.
        val data = result.scanRecord?.getManufacturerSpecificData(MANUFACTURER_ID) ?: return
        // A parse that throws or yields null drops only this advertisement, so the scan goes on.
        val state = runCatching { BleBroadcastParser.parseBroadcastState(data) }.getOrNull() ?: return
        val bluetoothDevice = result.device
        // The advertised name wins, then the device's own name, then a blank.
        val name = result.scanRecord?.deviceName ?: bluetoothDevice.name ?: ""
        // The id is the advertised UUID when present, else the Bluetooth address.
        val device = Mc2Device(
            deviceId = state.deviceUuid ?: bluetoothDevice.address,
            deviceName = name,
            deviceState = Mc2Device.DeviceState(
                deviceType = state.pid,
                isUsing = state.isDeviceUsing,
                battery = state.battery,
                isCharging = state.isCharging,
                hasAccessPwd = state.hasAccessPwd,
                bleProtocolVer = state.version,
            ),
            bluetoothDevice = bluetoothDevice,
            bleSearchState = state,
        )
        // trySend returns at once rather than suspending the Bluetooth callback; its result is not
        // checked.
        scope.trySend(device)
    }

    override fun onScanFailed(errorCode: Int) {
        // Closing with an exception makes the collector's flow fail, carrying the platform's error
        // code.
        scope.close(RuntimeException("Search ble device failed: $errorCode"))
    }
}
