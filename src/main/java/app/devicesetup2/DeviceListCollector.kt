package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.ble.gatt.ArrayListCollector
import app.ble.gatt.StateMapper
import app.netstate.FlowAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge

/**
 * Runs the flow built over the devices held in [bleConnectRepository] to completion while the
 * WiFi scan flag is set, then refreshes [wifiListState] from the repository.
 */
suspend fun DeviceSetupViewModel.deviceListCollector() {
    // The scan flag stays set while the combined device flow runs, because collect() returns only
    // when that flow completes.
    operationState.update { it.copy(scanningWifi = true) }
    FlowAdapter(2, bleConnectRepository.devices).flatMapConcat(ArrayListCollector(2, null) as suspend (Any?) -> Flow<Any?>).flatMapMerge(
        transform = StateMapper(2, null) as suspend (Any?) -> Flow<Any?>,
    ).collect()
    // The wifi list is refreshed only after that collection finishes.
    wifiListState.update { _ ->
        bleConnectRepository.observeDevices()
    }
    operationState.update { it.copy(scanningWifi = false) }
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class DeviceListCollector(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deviceListCollector()
}
