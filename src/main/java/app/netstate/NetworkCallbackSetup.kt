/*
 * Producer block for a callback flow. It registers one network callback for every transport type
 * the running API level supports, then keeps the producer open until the consumer closes it.
 */
package app.netstate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import base.ConnectivityHolder
import app.audio.source.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkCallbackSetup(
    private val monitor: ConnectivityHolder
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // DeviceHolder receives the producer scope; this same instance is registered with the
        // connectivity service below and handed to the close action.
        val callback = DeviceHolder(0, scope)
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)

        // Newer transports are added only on API levels that define them; for example, USB is
        // requested only on Android 12 (S) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_LOWPAN)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_USB)
        }

        val request = builder.build()
        (monitor.connectivityService as ConnectivityManager).registerNetworkCallback(request, callback)

        // Runs when the producer is closed
        val postRegistration = DeferredAction(monitor, 4, callback)
        // awaitClose suspends until the channel is closed or cancelled, then runs the
        // DeferredAction built from the monitor and the registered callback.
        scope.awaitClose(postRegistration)
    }
}
