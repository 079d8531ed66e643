/*
 * Merges devices from one scanner into a device list shared with the other scanner, keyed by
 * deviceId. A device seen for the first time is appended and forwarded. A known device is updated
 * in place field by field and forwarded only when something differed. The kind value decides which
 * fields a record may overwrite: the UDP path owns udpSearchState and deviceVersion, and any other
 * kind owns bluetoothDevice, bleSearchState, hasAccessPwd and bleProtocolVer.
 */
package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按设备 ID 合并扫描到的设备：新设备加入列表并转发，已有设备在状态变化时更新后转发。
 */
internal class DeviceMerger(
    private val downstream: FlowCollector<Mc2Device>,
    private val devices: CopyOnWriteArrayList<Mc2Device>,
    private val repository: SetupRepository,
    private val kind: Int,
) : FlowCollector<Mc2Device> {
    /** 处理并转发合并后的设备更新 */
    override suspend fun emit(value: Mc2Device) {
        val device = value
        // An index of -1 means this deviceId is not yet in the shared list.
        val index = devices.indexOfFirst { it.deviceId == device.deviceId }

        when (kind) {
            KIND_UDP -> {
                if (index == -1) {
                    devices.add(device)
                    downstream.emit(device)
                } else {
                    // The stored object is mutated rather than replaced, so the list keeps the
                    // same instance, and that instance is forwarded instead of the incoming value.
                    val oldDevice = devices[index]
                    var changed = false

                    // States are compared with equals, but only the chosen fields are copied into
                    // the existing state object, so any other fields keep their old values.
                    if (oldDevice.deviceState != device.deviceState) {
                        oldDevice.deviceState.deviceType = device.deviceState.deviceType
                        oldDevice.deviceState.isUsing = device.deviceState.isUsing
                        oldDevice.deviceState.battery = device.deviceState.battery
                        oldDevice.deviceState.isCharging = device.deviceState.isCharging
                        oldDevice.deviceState.deviceVersion = device.deviceState.deviceVersion
                        changed = true
                    }

                    if (oldDevice.networkState != device.networkState) {
                        oldDevice.networkState = device.networkState
                        changed = true
                    }

                    if (oldDevice.udpSearchState != device.udpSearchState) {
                        oldDevice.udpSearchState = device.udpSearchState
                        changed = true
                    }

                    // Identical repeats produce no emission downstream.
                    if (changed) downstream.emit(oldDevice)
                }
            }
            else -> {
                if (index == -1) {
                    devices.add(device)
                    downstream.emit(device)
                } else {
                    val oldDevice = devices[index]
                    var changed = false

                    if (oldDevice.bluetoothDevice != device.bluetoothDevice) {
                        oldDevice.bluetoothDevice = device.bluetoothDevice
                        changed = true
                    }

                    if (oldDevice.deviceState != device.deviceState) {
                        oldDevice.deviceState.deviceType = device.deviceState.deviceType
                        oldDevice.deviceState.isUsing = device.deviceState.isUsing
                        oldDevice.deviceState.battery = device.deviceState.battery
                        oldDevice.deviceState.isCharging = device.deviceState.isCharging
                        oldDevice.deviceState.hasAccessPwd = device.deviceState.hasAccessPwd
                        oldDevice.deviceState.bleProtocolVer = device.deviceState.bleProtocolVer
                        changed = true
                    }

                    // Network state is taken only when the new record carries a non-null SSID. A
                    // BLE record without Wi-Fi details therefore cannot wipe a network state
                    // already stored, for example an IP set by the UDP path.
                    if (
                        oldDevice.networkState != device.networkState &&
                            device.networkState.wifiItem?.ssid != null
                    ) {
                        oldDevice.networkState = device.networkState
                        changed = true
                    }

                    if (oldDevice.bleSearchState != device.bleSearchState) {
                        oldDevice.bleSearchState = device.bleSearchState
                        changed = true
                    }

                    if (changed) downstream.emit(oldDevice)
                }
            }
        }
    }
}
