/*
 * Forwards every availability, loss, capability and link change that ConnectivityManager reports
 * into the producer scope's channel, with the affected Network as the value; DeviceFlowMapper kind
 * 0 ignores that value and rebuilds the whole network list.
 */
package app.netstate

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/** Passes every change of the phone's networks into [scope] (kind 0: the network watcher). */
class DeviceHolder(private val kind: Int, private val scope: ProducerScope<Any?>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // trySend does not suspend the system callback; if the channel is full or closed, the
        // signal is dropped without an exception.
        scope.trySend(network)
    }

    override fun onLost(network: Network) {
        scope.trySend(network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        scope.trySend(network)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        scope.trySend(network)
    }
}
