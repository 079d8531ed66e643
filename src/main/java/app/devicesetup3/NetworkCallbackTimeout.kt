/*
 * A watchdog coroutine for a Wi-Fi network request. It sleeps 8 seconds and, if neither shared
 * flag has been set by then, unregisters the binding callback from the ConnectivityManager and
 * closes the producer with an exception.
 */
package app.devicesetup3

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import app.devicesetup.NetworkBindingCallback
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import android.net.ConnectivityManager

class NetworkCallbackTimeout(
    val connectedFlag: BooleanRef,
    val timedOutFlag: BooleanRef,
    val fragment: ConfigureFailedFragment,
    val callback: NetworkBindingCallback,
    val scope: ProducerScope<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(connectedFlag: BooleanRef, timedOutFlag: BooleanRef, fragment: ConfigureFailedFragment,
                callback: NetworkBindingCallback, scope: ProducerScope<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(connectedFlag, timedOutFlag, fragment, callback, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(8000)
        // The BooleanRef holders let the callback and this watchdog share the flags as mutable
        // state. Setting either flag within the 8 s cancels the teardown.
        if (!connectedFlag.element && !timedOutFlag.element) {
            (fragment.connectivityManager.value as ConnectivityManager).unregisterNetworkCallback(callback)
            // Closing the channel with a cause makes collection of the flow throw that cause, so
            // downstream catch operators see the timeout.
            scope.close(NullPointerException())
        }
    }
}
