/*
 * Body of a callback-based flow that asks Android 10+ to connect to one specific Wi-Fi network. It
 * hands the producer scope to NetworkBindingCallback. The callback and the lifecycle observer
 * share two BooleanRef flags. NetworkRequestTimeout issues the request in a child coroutine and
 * tears it down after 8 s if neither flag is set. awaitClose keeps the producer alive until the
 * channel closes or the collector is cancelled, then runs the cleanup lambda with the observer.
 */
package app.devicesetup3

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import app.audio.source.ActionLambda as LifecycleCleanup
import app.devicesetup.NetworkBindingCallback
import app.devicesetup.NetworkCallbackLifecycleObserver
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class RequestWifiNetwork(
    val fragment: ConfigureFailedFragment,
    val ssid: String,
    val passphrase: String
) : suspend (ProducerScope<Pair<Network?, Boolean>>) -> Unit {
    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(completion: kotlin.coroutines.Continuation<*>?, fragment: ConfigureFailedFragment, ssid: String, passphrase: String) :
        this(fragment, ssid, passphrase)

    override suspend fun invoke(scope: ProducerScope<Pair<Network?, Boolean>>) {
        // WifiNetworkSpecifier requires API 29. Setting a WPA2 passphrase limits the match to a
        // WPA2-PSK network with this SSID.
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(passphrase)
            .build()

        // Removing NET_CAPABILITY_INTERNET lets a network with no internet access satisfy the
        // request.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val connectedFlag = BooleanRef()
        val timedOutFlag = BooleanRef()
        val callback = NetworkBindingCallback(
            connectedFlag,
            scope,
            fragment,
            1
        )
        val observer = NetworkCallbackLifecycleObserver(
            timedOutFlag,
            fragment,
            scope,
            connectedFlag,
            callback,
            1
        )
        // The request is made inside the launched coroutine. Because it is launched on the
        // producer scope, cancelling the flow also cancels the 8 s wait.
        scope.launch(block = NetworkRequestTimeout(
            fragment = fragment,
            request = request,
            callback = callback,
            timedOutFlag = connectedFlag,
            connectedFlag = timedOutFlag,
            scope = scope
        ))
        // awaitClose must stay last, since returning from a callbackFlow producer block without it
        // fails the flow.
        fragment.lifecycle.addObserver(observer)
        scope.awaitClose(
            { LifecycleCleanup(fragment, 8, observer).invoke() }
        )
    }
}
