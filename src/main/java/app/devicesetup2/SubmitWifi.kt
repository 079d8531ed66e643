/*
 * Configures a chosen network. operationState marks connectingWifi and holds the WifiItem,
 * configureWifi runs, its result goes out on resultEvents, and then both are cleared.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import kotlinx.coroutines.flow.update

suspend fun DeviceSetupViewModel.submitWifi(wifiItem: WifiItem) {
    operationState.update { it.copy(connectingWifi = true, connectingWifiItem = wifiItem) }

    val operationResult = bleConnectRepository.configureWifi(wifiItem)

    resultEvents.emit(operationResult)

    // connectDevice uses the same connectingWifi flag, so each can clear it while the other runs.
    operationState.update { it.copy(connectingWifi = false, connectingWifiItem = null) }
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class SubmitWifi(
    private val viewModel: DeviceSetupViewModel,
    private val wifiItem: WifiItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitWifi(wifiItem)
}
