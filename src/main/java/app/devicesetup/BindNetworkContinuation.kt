/*
 * Binds the target devices using a connection result, then dismisses the dialog held in
 * customDialog.
 */
package app.devicesetup

import android.net.Network
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.delay
import com.calvovel.multicast.ui.dialog.CustomDialog

/**
 * 扩展函数，处理网络结果。
 * 根据条件绑定网络，并关闭弹窗。
 */
internal suspend fun ConfigureDeviceNetworkSuccessFragment.handleNetworkResult(result: Pair<Network, Boolean>) {
    val network = result.first
    val boundToSelf = result.second

    if (!boundToSelf) {
        bindNetwork(getTargetDevices(), network)
    } else {
        // When the flag is true the process itself is bound first, and after a 500 ms pause the
        // devices get null instead of the network.
        ConfigureDeviceNetworkSuccessFragment.getConnectivityManager(this).bindProcessToNetwork(network)
        delay(500L)
        bindNetwork(getTargetDevices(), null)
    }

    (customDialog.value as CustomDialog<*>).dismiss()
}
