/*
 * Stops one camera bundle's recording, removes the bundle from the video page, and clears the
 * app-wide recording flag if that removal ended the last recording. deviceBundleStartCoroutine
 * takes a recording snapshot first. It then collects a callbackFlow that runs
 * stopCameraRecordingJob, so removal waits until that flow's channel closes. After removing the
 * bundle it compares the new recording state with the snapshot. DeviceBundleCoroutine wraps the
 * call as a suspend lambda for coroutine builders.
 */
package app.graphic

import app.auth.EventBus
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.features.main.MainViewModel
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun deviceBundleStartCoroutine(
    fragment: VideoSourceFragment,
    deviceBundle: DeviceBundle,
) {
    val isRecording = SourcesManager.isRecording() || SourcesManager.isAnyCameraRecording()
    // Event 35 is sent only when zero or one bundle is registered, which covers removing the last
    // remaining camera.
    if (DeviceManager.getDeviceBundles().size < 2) {
        EventBus.sendSerializableEvent(fragment.requireContext(), 35, -1)
    }
    callbackFlow<Any?> { stopCameraRecordingJob(this, deviceBundle) }.collect()
    fragment.removeDevices(listOf(deviceBundle))
    val wasRecording = SourcesManager.isRecording() || SourcesManager.isAnyCameraRecording()
    // Example: a recording was running before and nothing records afterwards, so the flag is
    // cleared; if another camera is still recording, the flag stays set.
    if (isRecording && !wasRecording) {
        (fragment.mainViewModel.value as MainViewModel).setRecordingActive(false)
    }
}

/**
 * The confirmed removal of a busy camera from the video page: [deviceBundleStartCoroutine] stops
 * what it records or streams and removes it.
 */
class DeviceBundleCoroutine(
    private val fragment: VideoSourceFragment,
    private val deviceBundle: DeviceBundle,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deviceBundleStartCoroutine(fragment, deviceBundle)
}
