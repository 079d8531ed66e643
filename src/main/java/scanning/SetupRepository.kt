/*
 * Talks to devices through two clients. A BLE session negotiates a key and reads the Wi-Fi setup
 * status, which is turned into a NetworkState, and a network search tests whether a host answers.
 */
package scanning

import android.net.Network
import android.app.Application
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import com.calvovel.multicast.connectivity.ble.setup.WifiSetupState
import app.bluetooth.BleHost
import app.bluetooth.SearchClient
import app.ble.gatt.BleDeviceSession
import app.ble.gatt.BleSetupSession
import app.ble.gatt.GattOperation
import kotlinx.coroutines.flow.firstOrNull

/** Reads device Wi-Fi setup state over BLE and searches devices on the network. */
class SetupRepository(
    val bleClient: BleHost,
    val networkClient: SearchClient,
) {
    /** 通过 BLE 读取设备的配网状态，失败时返回 null */
    suspend fun fetchNetworkState(device: Mc2Device): Mc2Device.NetworkState? {
        // Needs device.bluetoothDevice to be non-null, because the !! throws otherwise.
        val setup =
            BleSetupSession(
                bleClient.context.applicationContext as Application,
                device.bluetoothDevice!!,
            )
        // If key negotiation fails, this returns null before any read and before the two GATT
        // operations below are submitted.
        if (!setup.negotiateKey()) return null
        val status: WifiSetupState? = setup.readStatus()
        val networkState =
            if (status != null) {
                val networkIp = status.formatDeviceIp()
                // 将字节数组逐字节转换后拼接为字符串
                val switchBssid =
                    sequenceOf(status.switchBssid)
                        .flatMap { it.asIterable() }
                        .map { "%02x".format(it) }
                        .joinToString("")
                Mc2Device.NetworkState(
                    networkIp = networkIp,
                    networkType = 1,
                    wifiItem =
                        WifiItem(status.ssid, switchBssid, status.switchBssid, !status.password.isNullOrEmpty(), false, 100, 1, status.password, false),
                )
            } else {
                null
            }
        // Both GATT operations are submitted whether or not a status was read.
        val connection = setup.connection
        (connection.b as BleDeviceSession).run {
            submitTask(GattOperation(this, 2), null, null)
        }
        (connection.b as BleDeviceSession).run {
            submitTask(GattOperation(this, 3), null, null)
        }
        return networkState
    }

    /**
     * Returns true as soon as the search yields a device whose networkIp equals host, because
     * firstOrNull stops collecting there. Returns false if the search ends without a match.
     */
    suspend fun checkReachable(
        host: String,
        timeoutMs: Long,
        network: Network?,
    ): Boolean = networkClient.scan(timeoutMs, network).firstOrNull { it.networkState.networkIp == host } != null
}
