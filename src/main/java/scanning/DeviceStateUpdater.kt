/*
 * Reads one device's network state over BLE, stores an updated copy in the shared list, and moves
 * the device id from pending to completed.
 */
package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

/** 读取设备网络状态并更新设备列表的挂起任务 */
internal class DeviceStateUpdater(
    private val pendingIds: ArrayList<String>,
    private val device: Mc2Device,
    private val repository: SetupRepository,
    private val devices: CopyOnWriteArrayList<Mc2Device>,
    private val completedIds: ArrayList<String>,
) {
    /** 读取设备网络状态，更新列表后发送该设备 */
    suspend fun run(collector: FlowCollector<Mc2Device>) {
        // The id stays in pendingIds only while the BLE read runs. A null result leaves the list
        // entry unchanged, but the device still moves to completedIds and is emitted.
        pendingIds.add(device.deviceId)
        val newState = repository.fetchNetworkState(device)
        if (newState != null) {
            val index = devices.indexOfFirst { it.deviceId == device.deviceId }
            if (index != -1) devices[index] = Mc2Device.copyWithNetworkState(device, newState)
        }
        pendingIds.remove(device.deviceId)
        completedIds.add(device.deviceId)
        collector.emit(device)
    }
}
