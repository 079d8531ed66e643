/*
 * Feeds the network search flow through a DeviceMerger in UDP mode, so discovered devices are
 * merged into the shared list before they reach the collector.
 */
package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal const val KIND_UDP = 0

internal const val KIND_BLE = 1

internal class ScanFlowCollector(
    private val scanFlow: Flow<Mc2Device>,
    private val devices: CopyOnWriteArrayList<Mc2Device>,
    private val repository: SetupRepository,
) {
    suspend fun run(collector: FlowCollector<Mc2Device>) {
        val flow = scanFlow
        flow.collect(DeviceMerger(collector, devices, repository, KIND_UDP))
    }
}
