/*
 * Feeds the BLE scan flow through a DeviceMerger in BLE mode, so scanned devices are merged into
 * the list the network search also uses before they are collected.
 */
package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WifiFlowCollector(
    private val wifiFlow: Flow<Mc2Device>,
    private val devices: CopyOnWriteArrayList<Mc2Device>,
    private val repository: SetupRepository,
) {
    suspend fun run(collector: FlowCollector<Mc2Device>) {
        val flow = wifiFlow
        flow.collect(DeviceMerger(collector, devices, repository, KIND_BLE))
    }
}
