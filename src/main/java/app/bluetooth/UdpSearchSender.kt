/*
 * Broadcasts a search request on the shared socket every 200 ms until durationMs has passed, so
 * the receiver can collect replies during the same window.
 */
package app.bluetooth

import kotlin.jvm.internal.Ref

import com.calvovel.multicast.connectivity.udp.JsonMsg

import kotlinx.coroutines.delay

import java.net.DatagramSocket

suspend fun udpSearchSender(
    durationMs: Long,
    client: SearchClient,
    udpSocket: Ref.ObjectRef<Any?>,
    deviceId: String
) {
    val fixedRateMillis = 200L
    val start = System.currentTimeMillis()

    // The time is checked before each send, so 1000 ms gives about five sends.
    while (System.currentTimeMillis() < start + durationMs) {
        // A new message is built for each send, with the fixed name, code and sender id.
        val json = JsonMsg()
            .setHeadValue(
                "msg",
                "search_calvovel_device"
            )
            .setHeadValue(
                key = "msgValue",
                value = 11001
            )
            .setHeadValue(
                key = "fromId",
                value = deviceId
            )
            .toJson()
        val success = client.send(udpSocket.element as DatagramSocket, json)

        delay(fixedRateMillis)
    }
}
