/*
 * Turns UDP search replies into a flow of Mc2Device values until durationMs has passed since the
 * start. Each datagram is read as UTF-8 JSON and converted to a SearchCalvovelDeviceResp.
 * emittemDevice then maps its head fields onto the device's network and state.
 */
package app.bluetooth

import kotlin.jvm.internal.Ref

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import com.calvovel.multicast.connectivity.udp.JsonMsg
import com.calvovel.multicast.connectivity.udp.asValue
import com.calvovel.multicast.connectivity.udp.msg.SearchCalvovelDeviceResp

import kotlinx.coroutines.flow.FlowCollector

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.nio.charset.Charset

suspend fun FlowCollector<Mc2Device>.udpSearchReceiver(
    udpSocket: Ref.ObjectRef<Any?>,
    udpDataPacket: DatagramPacket,
    durationMs: Long,
    data: ByteArray,
    client: SearchClient
) {
    val start = System.currentTimeMillis()
    // The limit is only checked between receives, so a blocking receive can run past durationMs.
    while (System.currentTimeMillis() - start <= durationMs) {
        try {
            (udpSocket.element as DatagramSocket).receive(udpDataPacket)
        } catch (e: Exception) {
            // Elapsed time is also checked after a failed receive, so a timed-out receive
            // can end the loop.
            if (System.currentTimeMillis() - start > durationMs) {
                break
            }
            continue
        }
        // Reads the first udpDataPacket.length bytes of data, so data has to be the buffer that
        // udpDataPacket receives into.
        val responseStr = String(data, 0, udpDataPacket.length, Charset.forName("utf-8"))
        val responseMassage = JsonMsg.fromJson(responseStr).members
        val searchDeviceResp =
            JsonMsg.gson.toJsonTree(responseMassage).asValue<SearchCalvovelDeviceResp>()!!
        // emit suspends until the collector takes the device, which delays the next receive.
        emit(emittemDevice(searchDeviceResp))
    }
}

private fun emittemDevice(searchDeviceResp: SearchCalvovelDeviceResp): Mc2Device {
    val name = searchDeviceResp.head.deviceName
    // Both id and name take head.deviceName.
    val deviceName = searchDeviceResp.head.deviceName
    // 3 = wired, 2 = access point mode, 1 = otherwise
    val connected =
        if (searchDeviceResp.head.wiredIP.isNotEmpty()) {
            3
        } else if (searchDeviceResp.head.ap == 1) {
            2
        } else {
            1
        }
    // A non-empty wiredIP wins over ip. For example, wiredIP "" with ap 1 gives connected 2 and
    // uses head.ip.
    val ip = searchDeviceResp.head.takeIf { it.wiredIP.isNotEmpty() }?.wiredIP ?: searchDeviceResp.head.ip
    val port = searchDeviceResp.head.port

    val network = Mc2Device.NetworkState(
        connected,
        ip,
        port,
        WifiItem(searchDeviceResp.head.ssid, "", ByteArray(0), true, false, 100, 1, null, false)
    )

    val device =
        Mc2Device(deviceId = name, deviceName = deviceName, networkState = network, udpSearchState = searchDeviceResp)

    device.deviceState.deviceType = searchDeviceResp.head.deviceType
    // Both flags are true only when the numeric field equals exactly 1.
    device.deviceState.isUsing = searchDeviceResp.head.isUsing == 1
    device.deviceState.battery = searchDeviceResp.head.battery
    device.deviceState.isCharging = searchDeviceResp.head.charge == 1
    device.deviceState.deviceVersion = searchDeviceResp.head.version
    return device
}
