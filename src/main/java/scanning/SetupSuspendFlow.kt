package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * For each camera the Bluetooth scan reports, reads its network state over Bluetooth once per
 * scan (DeviceStateUpdater); a camera being read or already read passes on as it is. Without
 * [reset], a camera that already knows its network is not read again.
 */
class SetupSuspendFlow(
    private val reset: Boolean,
    private val pendingIds: ArrayList<String>,
    private val completedIds: ArrayList<String>,
    private val repository: SetupRepository,
    private val devices: CopyOnWriteArrayList<Mc2Device>,
) : suspend (Mc2Device) -> Flow<Mc2Device> {
    override suspend fun invoke(device: Mc2Device): Flow<Mc2Device> {
        val known = !reset && device.networkState.networkIp != null
        if (known || device.deviceId in pendingIds || device.deviceId in completedIds) return flowOf(device)
        val updater = DeviceStateUpdater(pendingIds, device, repository, devices, completedIds)
        return flow { updater.run(this) }
    }
}

/** Emits, on each change, the cameras found so far that are not being read (DeviceFilter kind 0). */
typealias SetupCollector = DeviceFilter

/**
 * Forwards each scan result into [scope]. The first one starts the wait that ends the search's
 * start phase [timeoutMs] after [startTime] ([onStop] then runs once and [stopFlag] is set).
 */
class ScanCollector(
    private val foundFlag: kotlin.jvm.internal.Ref.BooleanRef,
    private val startTime: Long,
    private val scope: kotlinx.coroutines.channels.ProducerScope<Any?>,
    private val timeoutMs: Long,
    private val onStop: app.devicesetup2.EmitStartState,
    private val stopFlag: kotlin.jvm.internal.Ref.BooleanRef,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (foundFlag.element) {
            foundFlag.element = false
            val elapsed = System.currentTimeMillis() - startTime
            val setter = DelayedFlagSetter(timeoutMs, elapsed, onStop, value, stopFlag)
            scope.launch { setter() }
        }
        scope.send(value)
    }
}
