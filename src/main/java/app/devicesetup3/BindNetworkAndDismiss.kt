/*
 * Takes the result of a Wi-Fi network request as a (network, flag) pair and routes the target
 * devices through assignNetwork. It closes the connect dialog on both branches.
 */
package app.devicesetup3

import android.net.Network
import android.net.ConnectivityManager
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import kotlinx.coroutines.delay

class BindNetworkAndDismiss(
    val fragment: ConfigureFailedFragment
) : suspend (Pair<Network?, Boolean>) -> Unit {
    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(fragment: ConfigureFailedFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(value: Pair<Network?, Boolean>) {
        val network = value.first
        val success = value.second
        if (!success) {
            fragment.assignNetwork(fragment.getTargetDevices(), network)
        } else {
            (fragment.connectivityManager.value as ConnectivityManager).bindProcessToNetwork(network)
            delay(500)
            fragment.assignNetwork(fragment.getTargetDevices(), null)
        }
        (fragment.connectDialog.value as CustomDialog<*>).dismiss()
    }
}
