/*
 * One observer class serves two kinds of LiveData, and the constructor's kind picks the branch.
 * Kind 0 ignores the value and resynchronizes the page: footer visibility, the shared recording
 * flag and a full list rebind. Any other kind treats the value as a DeviceBundleEvent. A shutdown
 * notice may show a timeout toast. An online event reconnects a disconnected camera. A reconnect
 * failure opens the reconfigure confirmation for a bundle that is still registered.
 */
package app.graphic

import android.view.View
import androidx.lifecycle.Observer
import app.audio.source.ResultMapper
import app.auth.ToastUtil
import holder.ReconfigureHolder as ReconfigureCallback
import com.calvovel.multicast.R
import com.calvovel.multicast.ui.dialog.ConfirmReconfigureCameraDialog
import com.calvovel.multicast.ui.features.main.MainViewModel
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundleLiveEvent
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager

class VideoSourceObserver(
    private val fragment: VideoSourceFragment,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * The branch depends only on kind, never on the type of t.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                // The footer is shown only while at least one camera is live.
                binding.footerText.visibility = if (SourcesManager.isAnyCameraLiving()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val shouldRecord =
                    DeviceManager.getDeviceBundles().any { it.cameraDevice.deviceState.isRecording }
                // The flag is cleared only when SourcesManager is not recording and no bundle's
                // camera reports recording; the non-short-circuit or evaluates both sides.
                if (!(SourcesManager.isRecording() or shouldRecord)) {
                    (fragment.mainViewModel.value as MainViewModel).setRecordingActive(false)
                }
                // Rebinds every row, since any device's state may have changed.
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                // Event subtypes other than the three handled below fall through every branch and
                // do nothing.
                val event = t as DeviceBundleLiveEvent.DeviceBundleEvent

                if (event is DeviceBundleLiveEvent.DeviceBundleEvent.ShutdownNotice) {
                    val deviceBundle = event.deviceBundle
                    val shutDownType = event.shutDownType

                    // Only shutDownType 1 produces a toast, which carries the camera id; other
                    // shutdown types are silent.
                    if (shutDownType == 1) {
                        ToastUtil.showErrorText(
                            fragment.getString(
                                R.string.camera_timeout, deviceBundle.cameraDevice.cameraId
                            )
                        )
                    }
                } else if (event is DeviceBundleLiveEvent.DeviceBundleEvent.DeviceOnlineEvent) {
                    val deviceBundle = event.deviceBundle

                    // Connecting only from DISCONNECTED means an online event for a camera that is
                    // already connected does not start a second connect.
                    if (deviceBundle.cameraDevice.connectState == CameraDevice.ConnectState.DISCONNECTED) {
                        DeviceManager.connectDevice(
                            deviceBundle, callback = ResultMapper(7)
                        )
                    }
                } else if (event is DeviceBundleLiveEvent.DeviceBundleEvent.ReconnectFailed) {
                    val deviceBundle = event.deviceBundle
                    val id = deviceBundle.cameraDevice.cameraId

                    // A bundle removed from DeviceManager in the meantime gets no prompt. The
                    // listener is set before show, so confirming is handled by ReconfigureCallback
                    // with code 26 for this bundle.
                    if (DeviceManager.getDeviceBundle(id) != null) {
                        (fragment.eventHolder.value as ConfirmReconfigureCameraDialog).listener = ReconfigureCallback(
                            fragment, 26, deviceBundle
                        )
                        (fragment.eventHolder.value as ConfirmReconfigureCameraDialog).show()
                    }
                }
            }
        }
    }
}
