package app.devicesetup2

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.util.ArrayList

/**
 * 对 searchStateFlow 中搜索到的设备分类，把新状态发到 mutableSearchStateFlow
 */
internal suspend fun DeviceSetupViewModel.classifySearchResult() {
    // 1. 从当前连接的设备收集设备 ID
    val deviceConnected = searchStateFlow.value.deviceConnected
    // Holds the connected IDs, used below to keep already connected devices out of
    // connectableDevices.
    val connectedDeviceIds = ArrayList<String>(deviceConnected.size)

    for (device in deviceConnected) {
        connectedDeviceIds.add(device.deviceId)
    }

    val searchResult = searchStateFlow.value.searchResult

    // 2. 获取本地网络表
    val localNetworks = android.support.v4.media.session.b_2.h()

    // 3. 获取当前连接的 Wi-Fi SSID
    val connectedWifiSsid = devicesFlow.value.firstNotNullOfOrNull { it.wifi?.ssid }

    val nearbyDevices = mutableListOf<Mc2Device>()
    val nonConnectableDevices = mutableListOf<Mc2Device>()
    val connectableDevices = mutableListOf<Mc2Device>()

    // 4. 遍历搜索到的设备，分类设备
    for (device in searchResult) {
        // 判断是否具备网络地址
        if (device.networkState.ipAddress == null) {
            // A device without an IP address is non-connectable and never reaches the reachability
            // checks.
            nonConnectableDevices.add(device)
            continue
        }

        val isInApMode = device.deviceState.isApMode

        // 判断该设备的 SSID 是否与当前 Wi-Fi SSID 相同
        val isSameSsid = connectedWifiSsid == device.networkState.wifiItem?.ssid
        // True if any key/value pair, with the value narrowed to Short, matches the device IP
        // under b_2.o.
        val isInLocalNetwork = localNetworks.any { (key, value) ->
            android.support.v4.media.session.b_2.o(device.networkState.ipAddress!!, value.toShort(), key)
        }

        var isReachable = repository.fetchNetworkState(device.address)

        // 未能直接访问时，改用带 Wi-Fi 信息的网络再试一次
        if (isInLocalNetwork && !isReachable) {
            // Only the first entry with Wi-Fi info is tried, even if several exist.
            val entry = devicesFlow.value.firstOrNull { it.wifi != null }
            if (entry != null) {
                val network = entry.network
                // A failure on this second attempt counts as unreachable instead of aborting the
                // whole scan.
                val reachableOnNetwork = runCatching {
                    repository.fetchNetworkState(device.address, network = network)
                }.getOrDefault(false)
                if (reachableOnNetwork) {
                    // The device keeps the network that succeeded.
                    device.network = network
                    isReachable = true
                }
            }
        }

        // Nearby requires all three conditions: not in AP mode, reachable, and matched in
        // localNetworks. Anything else is non-connectable.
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
    mutableSearchStateFlow.emit(
        searchStateFlow.value.copy(
            nearByDeviceList = nearbyDevices,
            unconnetableDeviceList = nonConnectableDevices,
            nextConnectableDeviceList = connectableDevices
        )
    )
}
