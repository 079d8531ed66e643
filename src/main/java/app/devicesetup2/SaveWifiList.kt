/*
 * Sorts a device list through the repository's categorizeDevices and emits the outcome on
 * wifiEvents, with connectingDevice raised for the duration.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device

import app.devicesetup.coroutines.WifiCredentials
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.saveWifiList(devices: List<Mc2Device>) {
    operationState.update { it.copy(connectingDevice = true) }
    wifiEvents.emit(bleConnectRepository.categorizeDevices(devices))
    // This flag is shared with forwardResult, so either step finishing clears it even while the
    // other still runs.
    operationState.update { it.copy(connectingDevice = false) }
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class SaveWifiList(
    private val viewModel: DeviceSetupViewModel,
    private val devices: List<Mc2Device>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveWifiList(devices)
}
