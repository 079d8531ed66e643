package netstate

import android.net.LinkProperties
import android.net.Network

/** The Wi-Fi a phone network is on, when it is a Wi-Fi network. */
class WifiConnectionInfo(@JvmField val ssid: String?)

/** One network the phone is on: its addresses and, for Wi-Fi, the network name. */
class NetworkEntry(
    @JvmField val network: Network,
    @JvmField val linkProperties: LinkProperties,
    @JvmField val wifiInfo: WifiConnectionInfo?,
) {
    /** The Wi-Fi name holder, under the names the setup screens read it by. */
    @JvmField val ssidHolder: SsidHolder? = wifiInfo

    @JvmField val connection: WifiConnectionInfo? = wifiInfo

    val detail: WifiConnectionInfo? get() = wifiInfo
}

typealias SsidHolder = WifiConnectionInfo

/** A network of the phone as the flow filters see it. */
typealias NetworkSnapshot = NetworkEntry
