package app.devicesetup

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [ServerUrlCallback] for the given network through the fragment's lock helper
 * and requires it to succeed.
 */
class RequirementCheckSuspend(
    val fragment: ConfigureDeviceNetworkSuccessFragment,
    val ssid: String,
    val password: String
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        // The result of throttleInvoke decides whether the flow goes on.
        val pass = fragment.throttler.throttleInvoke(
            ReconnectSavedNetwork(null, fragment, ssid, password)
        ) == true
        // A false result fails the collecting flow with IllegalArgumentException. Nothing is
        // emitted to the collector here.
        if (!pass) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
    }
}
