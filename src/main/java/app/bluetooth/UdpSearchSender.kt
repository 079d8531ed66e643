package app.bluetooth

import K6.b_2

import com.calvovel.multicast.connectivity.udp.JsonMsg

import kotlinx.coroutines.delay

import java.net.DatagramSocket

suspend fun udpSearchSender(
    durationMs: Long,
    client: SearchClient,
    udpSocket: b_2,
    deviceId: String
) {
    // The search repeats every 200 ms, so a 1000 ms duration sends about five requests.
    val fixedRateMillis = 200L
    val start = System.currentTimeMillis()

    // Checked before each send, so a zero duration sends nothing.
    while (System.currentTimeMillis() < start + durationMs) {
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
        val success = client.send(udpSocket.b as DatagramSocket, json)

        delay(fixedRateMillis)
    }
}
