/*
 * Runs a network search and a BLE scan at the same time over one shared device list, and sends the
 * combined stream to a single collector.
 */
package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlin.coroutines.Continuation

class DeviceSetupFlow(
    private val repository: SetupRepository,
    private val reset: Boolean,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Both scan paths write to devices. pendingIds is shared between the per-device setup step
        // and the final collector, while completedIds goes only to the setup step.
        val devices = CopyOnWriteArrayList<Mc2Device>()
        val pendingIds = ArrayList<String>()
        val completedIds = ArrayList<String>()
        // UDP 发现与 BLE 扫描合并后并行收集。
        val scanCollector = ScanFlowCollector(repository.networkClient.scan(5000L, null), devices, repository)
        val networkFlow = flow<Mc2Device> { scanCollector.run(this) }
        val wifiCollector =
            WifiFlowCollector(
                repository.bleClient.startScan().onStart { DelayCoroutine()() },
                devices,
                repository,
            )
        val bleFlow = flow<Mc2Device> { wifiCollector.run(this) }
        // Each BLE result is mapped to an inner flow, and those inner flows are collected
        // concurrently, so slow setup on one device does not hold back the others.
        val setupFlow =
            bleFlow.flatMapMerge(transform = SetupSuspendFlow(reset, pendingIds, completedIds, repository, devices) as suspend (Mc2Device) -> Flow<Mc2Device>)
        merge(networkFlow, setupFlow)
            .collect(SetupCollector(collector, devices, pendingIds))
    }
}
