package app.devicesetup2

import app.ble.gatt.ArrayListCollector
import app.ble.gatt.StateMapper
import app.netstate.FlowAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import l7.l0_2

/**
 * Runs the flow built over the devices held in [bleConnectRepository] to completion while the
 * WiFi scan flag is set, then refreshes [wifiListState] from the repository.
 */
suspend fun DeviceSetupViewModel.deviceListCollector() {
    // The scan flag stays set while the combined device flow runs, because collect() returns only
    // when that flow completes.
    operationState.update { it.copy(scanningWifi = true) }
    l0_2.q(
        StateMapper(2, null),
        l0_2.p(ArrayListCollector(2, null), FlowAdapter(2, bleConnectRepository.devices)),
    ).collect()
    // The wifi list is refreshed only after that collection finishes.
    wifiListState.update { _ ->
        bleConnectRepository.observeDevices()
    }
    operationState.update { it.copy(scanningWifi = false) }
}
