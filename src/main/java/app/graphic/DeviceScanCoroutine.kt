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

suspend fun deviceScanCoroutine(fragment: VideoSourceFragment, deviceIdsToReset: List<String>) {
    fragment.liveDataHolder.value.show()
    // first() takes the first scan result and then stops collecting.
    val scanResult = FlowCollectorWrapper(3, FlowAdapter(fragment.videoSourceViewModel.operationEventsFlow, 9)).first()
    // Dismissed before branching, so every result type closes the dialog.
    fragment.liveDataHolder.value.dismiss()
    when (scanResult) {
        is ScanSuccess -> {
            // Only the first device whose id is in deviceIdsToReset is replaced; with no match,
            // reset is skipped.
            scanResult.devices.firstOrNull { deviceIdsToReset.contains(it.deviceId) }?.let { newBundle ->
                fragment.videoSourceViewModel.replaceDevices(listOf(newBundle))
                fragment.videoSourceViewModel.reset()
            } ?: return
        }
        is ScanFailed -> {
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
