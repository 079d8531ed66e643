package app.devicesetup2

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import kotlinx.coroutines.flow.update

/**
 * passphrase may be null; all arguments reach connectToAccessPoint unchanged and in the same
 * order.
 */
suspend fun DeviceSetupViewModel.connectDevice(
    device: Mc2Device,
    staticIp: String,
    ssid: String,
    security: Int,
    passphrase: String?,
    port: Int,
) {
    operationState.update { it.copy(connectingWifi = true) }
    val result = bleConnectRepository.connectToAccessPoint(
        device, staticIp, ssid, security, passphrase, port
    )
    // connectingWifi stays true until the result has been emitted.
    connectEvents.emit(result)
    operationState.update { it.copy(connectingWifi = false) }
}
