package app.devicesetup

import android.net.NetworkRequest
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * Requests [request] and gives up after 8 seconds when neither flag was set.
 */
class NetworkRequestTimeout(
    val fragment: ConfigureDeviceNetworkSuccessFragment,
    val request: NetworkRequest,
    val networkCallback: NetworkBindingCallback,
    val availableFlag: Ref.BooleanRef,
    val lostFlag: Ref.BooleanRef,
    val scope: ProducerScope<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The request starts before the 8000 ms wait, so the callback can set a flag during it.
        ConfigureDeviceNetworkSuccessFragment.getConnectivityManager(fragment).requestNetwork(request, networkCallback)
        delay(8000L)
        // If either flag is set, a callback arrived in time. The callback then stays registered
        // and the producer stays open.
        if (!availableFlag.element && !lostFlag.element) {
            // The callback is unregistered before the producer is closed.
            ConfigureDeviceNetworkSuccessFragment.getConnectivityManager(fragment).unregisterNetworkCallback(networkCallback)
            // No callback arrived in time: close the producer with an error.
            scope.close(NullPointerException())
        }
    }
}
