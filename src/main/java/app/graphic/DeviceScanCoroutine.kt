/*
 * Shows the loading dialog and waits for the first terminal scan outcome from the view model's
 * operation events. It dismisses the dialog and then reacts to that outcome. On success it takes
 * the first scanned device whose id is in deviceIdsToReset, hands it to replaceDevices and resets
 * the view model. Failure and timeout each show their own error toast, while cancellation changes
 * nothing. DeviceScanCoroutine adapts this function to a suspend lambda taking a CoroutineScope,
 * which it ignores.
 */
package app.graphic

import app.auth.ToastUtil
import app.devicesetup.FlowCollectorWrapper
import app.devicesetup2.ScanCancelled
import app.devicesetup2.ScanFailed
import app.devicesetup2.ScanSuccess
import app.devicesetup2.ScanTimeout
import app.netstate.FlowAdapter
import com.calvovel.multicast.R
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import kotlinx.coroutines.flow.first
import app.devicesetup2.DeviceWaitStep
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun deviceScanCoroutine(fragment: VideoSourceFragment, deviceIdsToReset: List<String>) {
    (fragment.liveDataHolder.value as CustomLoadingDialog).show()
    // first suspends until a terminal event arrives and skips any other events emitted meanwhile;
    // ScanCancelled is a single object, so it is matched by identity.
    val scanResult = fragment.getVideoSourceViewModel().operationEventsFlow.first { it is ScanSuccess || it is ScanFailed || it is ScanTimeout || it === ScanCancelled }
    (fragment.liveDataHolder.value as CustomLoadingDialog).dismiss()
    when (scanResult) {
        is ScanSuccess -> {
            (scanResult.result as List<Mc2Device>).firstOrNull { deviceIdsToReset.contains(it.deviceId) }?.let { newBundle ->
                fragment.getVideoSourceViewModel().replaceDevices(listOf(newBundle))
                // Reset runs only after a match is replaced. Example: with ids ["A"] and scan
                // result [B, A], device A is replaced; if nothing matches, the function returns
                // without replacing or resetting.
                fragment.getVideoSourceViewModel().reset()
            } ?: return
        }
        is ScanFailed -> {
            // A failed scan and a timed-out scan get different messages, and only a timeout asks
            // the user to restart the camera.
            ToastUtil.showErrorText(fragment.getString(R.string.camera_net_error))
        }
        is ScanTimeout -> {
            ToastUtil.showErrorText(fragment.getString(R.string.please_press_camera_restart))
        }
        ScanCancelled -> {
            // Do nothing
        }
    }
}

/** The camera reconfigure scan of the video page, as its callers start it (by construction). */
class DeviceScanCoroutine(
    private val fragment: VideoSourceFragment,
    private val deviceIdsToReset: List<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deviceScanCoroutine(fragment, deviceIdsToReset)
}
