/*
 * Filters values on their way to a downstream collector. Each value is cast to NetworkEvent, and
 * it is emitted only when CameraSocketCommands.matches accepts its SSID together with targetName.
 * A null value, or one that is not a NetworkEvent, throws on the cast. A null detail gives a null
 * SSID, which is passed to matches as it is.
 */
package app.devicesetup

import app.netstate.NetworkEvent
import app.util.CameraSocketCommands
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [upstream] only the [NetworkEvent]s whose SSID matches [targetName].
 * Both [mode] values filter the same way.
 */
class FilteredFlowCollector(
    val upstream: FlowCollector<Any?>,
    val targetName: String,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val networkEvent = value as NetworkEvent
                val ssid = networkEvent.detail?.ssid
                if (CameraSocketCommands.matches(ssid, targetName)) {
                    upstream.emit(networkEvent)
                }
            }
            else -> {
                val networkEvent = value as NetworkEvent
                val ssid = networkEvent.detail?.ssid
                if (CameraSocketCommands.matches(ssid, targetName)) {
                    upstream.emit(networkEvent)
                }
            }
        }
    }
}
