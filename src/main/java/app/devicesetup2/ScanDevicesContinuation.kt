/*
 * Sorts the devices in the current search state into available, unavailable and connectable lists,
 * then emits a copy of the state that holds them. Connected device IDs, local subnets and the
 * current Wi-Fi SSID are read once. Each device is then tested for an IP, AP mode, subnet
 * membership and reachability. A device that is reachable only through the Wi-Fi network has that
 * network stored on it. ScanDevicesContinuation only runs this on a view model.
 */
package app.devicesetup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.ArrayList

/**
 * 对 searchStateFlow 中搜索到的设备分类，把新状态发到 mutableSearchStateFlow
 */
internal suspend fun DeviceSetupViewModel.classifySearchResult() {
    // 1. 从当前连接的设备收集设备 ID
    val deviceConnected = searchStateFlow.value.deviceConnected
    val connectedDeviceIds = ArrayList<String>(deviceConnected.size)

    for (device in deviceConnected as List<Mc2Device>) {
        connectedDeviceIds.add(device.deviceId)
    }

    val searchResult = searchStateFlow.value.searchResult as ArrayList<Mc2Device>

    // 2. 获取本地网络表
    val localNetworks = devicesFlow.value.flatMap { it.linkProperties.linkAddresses }.associate { it.address.hostAddress to it.prefixLength }

    // 3. 获取当前连接的 Wi-Fi SSID
    val connectedWifiSsid = devicesFlow.value.firstNotNullOfOrNull { it.wifiInfo?.ssid }

    val nearbyDevices = mutableListOf<Mc2Device>()
    val nonConnectableDevices = mutableListOf<Mc2Device>()
    val connectableDevices = mutableListOf<Mc2Device>()

    // 4. 遍历搜索到的设备，分类设备
    for (device in searchResult) {
        // 判断是否具备网络地址
        if (device.networkState.networkIp == null) {
            nonConnectableDevices.add(device)
            continue
        }

        // AP mode holds if BLE reports the AP open or the UDP header's ap field is 1.
        val isInApMode = device.bleSearchState?.isApOpened == true || device.udpSearchState?.head?.ap == 1

        // 判断该设备的 SSID 是否与当前 Wi-Fi SSID 相同
        val isSameSsid = connectedWifiSsid == device.networkState.wifiItem?.ssid
        val isInLocalNetwork = localNetworks.any { (key, value) ->
            android.support.v4.media.session.AddressUtils.isInSubnet(device.networkState.networkIp!!, value, key!!)
        }

        // The first check passes a null network; a second check on the Wi-Fi network runs only for
        // in-subnet devices that fail it.
        var isReachable = repository.checkReachable(device.networkState.networkIp!!, 1000L, null)

        // 未能直接访问时，改用带 Wi-Fi 信息的网络再试一次
        if (isInLocalNetwork && !isReachable) {
            val entry = devicesFlow.value.firstOrNull { it.wifiInfo != null }
            if (entry != null) {
                val network = entry.network
                // A failure in the retry counts as unreachable instead of ending the whole
                // classification.
                val reachableOnNetwork = runCatching {
                    repository.checkReachable(device.networkState.networkIp!!, 1000L, network)
                }.getOrDefault(false)
                if (reachableOnNetwork) {
                    device.network = network
                    isReachable = true
                }
            }
        }

        // Only reachable, in-subnet devices that are not in AP mode count as available;
        // connectable further excludes devices that are already connected.
        if (!isInApMode && isReachable && isInLocalNetwork) {
            // 归类为附近可连接设备
            nearbyDevices.add(device)

            // 如果当前未连接该设备，加入候选连接设备列表
            if (device.deviceId !in connectedDeviceIds) {
                connectableDevices.add(device)
            }
        } else {
            // 归类为无法连接设备
            nonConnectableDevices.add(device)
        }
    }

    // 5. 发出更新后的状态
    searchState.emit(
        searchStateFlow.value.copy(
            devicesAvailable = ArrayList(nearbyDevices),
            devicesUnAvailable = ArrayList(nonConnectableDevices),
            devicesConnectable = ArrayList(connectableDevices)
        )
    )
}

/** The coroutine DeviceSetupViewModel launches for this step. */
class ScanDevicesContinuation(
    private val viewModel: DeviceSetupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.classifySearchResult()
}
