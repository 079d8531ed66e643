package com.calvovel.multicast.connectivity.udp

import android.net.Network
import app.bluetooth.SearchClient
import app.bluetooth.udpSearchReceiver
import app.bluetooth.udpSearchSender
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.net.DatagramPacket
import java.net.DatagramSocket
import kotlin.jvm.internal.Ref

/** The JSON tree as T (Gson, with T's full generic type), or null for a JSON null. */
inline fun <reified T> JsonElement.asValue(): T? = JsonMsg.gson.fromJson(this, object : TypeToken<T>() {}.type)

/**
 * The UDP search for cameras: for durationMs a search_calvovel_device message goes out every
 * 200 ms (udpSearchSender) while the replies are read into Mc2Devices (udpSearchReceiver).
 */
object UdpBroadcastUtil {

    fun searchDeviceFlow(client: SearchClient, durationMs: Long, network: Network?): Flow<Mc2Device> = channelFlow {
        val socket = DatagramSocket().apply {
            broadcast = true
            soTimeout = 200
        }
        network?.bindSocket(socket)
        val udpSocket = Ref.ObjectRef<Any?>().apply { element = socket }
        val data = ByteArray(1024)
        val sender = launch { udpSearchSender(durationMs, client, udpSocket, android.os.Build.MODEL ?: "") }
        val receiveFlow = flow { udpSearchReceiver(udpSocket, DatagramPacket(data, data.size), durationMs, data, client) }
        try {
            receiveFlow.collect { send(it.apply { this.network = network }) }
        } finally {
            sender.cancel()
            socket.close()
        }
    }.flowOn(Dispatchers.IO)
}
