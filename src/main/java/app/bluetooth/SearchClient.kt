package app.bluetooth

import android.net.Network
import app.network.CameraHost
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.udp.UdpBroadcastUtil
import kotlinx.coroutines.flow.Flow
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Finds cameras on the network by the UDP search. The code names no port for it; SEARCH_PORT
 * follows the camera's other ports (2021 time, 2022 online notice, 2023 control link).
 */
class SearchClient {

    /** Cameras answering the search within timeoutMs, on the given network (null: the default). */
    fun scan(timeoutMs: Long, network: Network?): Flow<Mc2Device> =
        UdpBroadcastUtil.searchDeviceFlow(this, timeoutMs, network)

    /** Sends one search message to the LAN broadcast address, or to the host the setting names. */
    fun send(socket: DatagramSocket, json: String): Boolean = runCatching {
        val bytes = json.toByteArray(Charsets.UTF_8)
        socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName(CameraHost.searchAddress()), SEARCH_PORT))
    }.isSuccess

    companion object {
        const val SEARCH_PORT = 2024
    }
}
