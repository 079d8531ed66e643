package app.devicesetup

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * Unregisters [networkCallback] after 8 seconds when neither flag was set.
 */
class NetworkUnregisterTimeout(
    val availableFlag: Ref.BooleanRef,
    val lostFlag: Ref.BooleanRef,
    val fragment: ConfigureDeviceNetworkSuccessFragment,
    val networkCallback: NetworkBindingCallback,
    val scope: ProducerScope<*>
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(availableFlag: Ref.BooleanRef, lostFlag: Ref.BooleanRef, fragment: ConfigureDeviceNetworkSuccessFragment,
                networkCallback: NetworkBindingCallback, scope: ProducerScope<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(availableFlag, lostFlag, fragment, networkCallback, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // No network is requested here, so networkCallback must already be registered for the
        // unregister below.
        delay(8000L)
        // If either flag is set, a callback fired within 8000 ms. The callback and producer are
        // then left as they are.
        if (!availableFlag.element && !lostFlag.element) {
            ConfigureDeviceNetworkSuccessFragment.getConnectivityManager(fragment).unregisterNetworkCallback(networkCallback)
            // No callback arrived in time: close the producer with an error.
            scope.close(NullPointerException())
        }
    }
}
