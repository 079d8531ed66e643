/*
 * Joins a device to an access point. connectDevice raises connectingWifi in operationState, awaits
 * the repository call, emits its result on connectEvents and then lowers the flag. ConnectDevice
 * wraps that call as a coroutine body.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.connectDevice(
    device: Mc2Device,
    staticIp: String,
    ssid: String,
    security: Int,
    passphrase: String,
    port: Int,
) {
    operationState.update { it.copy(connectingWifi = true) }
    // Nothing catches a throw here, so a failing call leaves connectingWifi true and emits
    // nothing.
    val result = bleConnectRepository.connectToAccessPoint(
        device, staticIp, ssid, security, passphrase, port
    )
    connectEvents.emit(result)
    operationState.update { it.copy(connectingWifi = false) }
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class ConnectDevice(
    private val viewModel: DeviceSetupViewModel,
    private val device: Mc2Device,
    private val ssid: String,
    private val password: String,
    private val band: Int,
    private val channelArea: String,
    private val bleVersion: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.connectDevice(device, ssid, password, band, channelArea, bleVersion)
}
