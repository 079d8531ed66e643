package app.devicesetup3

import android.net.Network
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import kotlinx.coroutines.delay

/**
 * Assigns the network to the target devices, then always dismisses the connect dialog.
 */
class BindNetworkAndDismiss(
    val fragment: ConfigureFailedFragment
) : suspend (Pair<Network?, Boolean>) -> Unit {
    override suspend fun invoke(value: Pair<Network?, Boolean>) {
        val network = value.first
        val success = value.second
        if (!success) {
            fragment.assignNetwork(fragment.targetDevices, network)
        } else {
            // Routes all process traffic over this network; a null network clears the binding.
            fragment.connectivityManager.bindProcessToNetwork(network)
            delay(500)
            fragment.assignNetwork(fragment.targetDevices, null)
        }
        (fragment.connectDialog.value as CustomDialog).dismiss()
    }
}
