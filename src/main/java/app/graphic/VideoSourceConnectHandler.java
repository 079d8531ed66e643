/*
 * Callback for one device on the video source page. With useDirect set, it launches a
 * DeviceBundleCoroutine for the device in the fragment's lifecycle scope. Otherwise it removes the
 * device from the fragment.
 */
package app.graphic;

import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoSourceConnectHandler implements Function1 {
    public final boolean useDirect;
    public final VideoSourceFragment fragment;
    public final DeviceBundle device;

    public VideoSourceConnectHandler(boolean z, VideoSourceFragment videoSourceFragment, DeviceBundle deviceBundle) {
        this.useDirect = z;
        this.fragment = videoSourceFragment;
        this.device = deviceBundle;
    }
    @Override
    public final Object invoke(Object obj) {
        // The callback's argument is ignored; only the values captured at construction matter.
        boolean z = this.useDirect;
        VideoSourceFragment videoSourceFragment = this.fragment;
        DeviceBundle deviceBundle = this.device;
        if (z) {
            // launch returns at once with the default start mode, so the coroutine's work happens
            // after this callback has returned Unit.
            BuildersKt.launch(videoSourceFragment.getLifecycleScope(videoSourceFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceBundleCoroutine(videoSourceFragment, deviceBundle, null));
        } else {
            videoSourceFragment.removeDevices(com.bumptech.glide.d_2.C(deviceBundle));
        }
        return Unit.INSTANCE;
    }
}
