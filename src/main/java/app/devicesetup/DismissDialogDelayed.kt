package app.devicesetup

import app.netstate.NetworkEvent
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.delay
import com.calvovel.multicast.ui.dialog.CustomDialog

/**
 * Waits three seconds, binds the network of the target devices and dismisses the dialog.
 */
class DismissDialogDelayed(
    val fragment: ConfigureDeviceNetworkSuccessFragment
) : suspend (NetworkEvent) -> Unit {

    override suspend fun invoke(event: NetworkEvent) {
        // Keeps the dialog on screen for three seconds before binding.
        delay(3000L)
        fragment.bindNetwork(fragment.getTargetDevices(), null)
        // Throws if customDialog holds no dialog by this point.
        (fragment.customDialog.value as CustomDialog<*>).dismiss()
    }
}
