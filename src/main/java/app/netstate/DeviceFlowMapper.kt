package app.netstate

import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import netstate.NetworkEntry
import netstate.WifiConnectionInfo
import network.NetworkSource

/**
 * The setup's network flows, selected by [kind]:
 * 0 turns each change signal into the list of the phone's networks ([arg] is the NetworkSource);
 * 1 and 4 pair the network just joined with whether the screen ([arg], the success or the failure
 *   screen) set up the camera's own access point: the whole process is then bound to it;
 * 2 picks from each network list the Wi-Fi network named [arg], or null;
 * any other kind passes values on unchanged.
 */
class DeviceFlowMapper(
    private val upstream: Flow<Any?>,
    private val arg: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                0 -> collector.emit(networks(arg as NetworkSource))
                1 -> collector.emit(value to ((arg as ConfigureDeviceNetworkSuccessFragment).isApMode as Lazy<*>).value as Boolean)
                4 -> collector.emit(value to ((arg as ConfigureFailedFragment).isApMode as Lazy<*>).value as Boolean)
                2 -> collector.emit(
                    (value as List<*>).filterIsInstance<NetworkEntry>()
                        .firstOrNull { it.wifiInfo?.ssid == arg as String },
                )
                else -> collector.emit(value)
            }
        }
    }

    companion object {
        /** The phone's networks now, Wi-Fi ones named after the network the phone is on. */
        @Suppress("DEPRECATION")
        fun networks(source: NetworkSource): List<NetworkEntry> {
            val connectivity = source.connectivityService
            val wifiSsid = source.wifiService.connectionInfo?.ssid
                ?.takeUnless { it == WifiManager.UNKNOWN_SSID }?.removeSurrounding("\"")
            return connectivity.allNetworks.mapNotNull { network ->
                val link = connectivity.getLinkProperties(network) ?: return@mapNotNull null
                val isWifi = connectivity.getNetworkCapabilities(network)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                NetworkEntry(network, link, if (isWifi) WifiConnectionInfo(wifiSsid) else null)
            }
        }
    }
}
