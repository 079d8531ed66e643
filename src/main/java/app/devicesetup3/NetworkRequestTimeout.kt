/*
 * Starts a ConnectivityManager network request with the given callback and then acts as its own
 * 8-second watchdog. If neither flag is set after the delay, the callback is unregistered and the
 * producer is closed with an exception.
 */
package app.devicesetup3

import android.net.NetworkRequest
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import app.devicesetup.NetworkBindingCallback
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import android.net.ConnectivityManager

class NetworkRequestTimeout(
    val fragment: ConfigureFailedFragment,
    val request: NetworkRequest,
    val callback: NetworkBindingCallback,
    val timedOutFlag: BooleanRef,
    val connectedFlag: BooleanRef,
    val scope: ProducerScope<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        (fragment.connectivityManager.value as ConnectivityManager).requestNetwork(
            request,
            callback
        )
        delay(8000)
        // Both flags must still be false for the teardown to run. If either was set earlier, the
        // registered callback stays in place.
        if (!timedOutFlag.element && !connectedFlag.element) {
            (fragment.connectivityManager.value as ConnectivityManager).unregisterNetworkCallback(callback)
            scope.close(NullPointerException())
        }
    }
}
