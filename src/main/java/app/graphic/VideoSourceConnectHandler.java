package app.graphic;

import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import core.UnitValue;

import functions.Callback2;

import tasks.Concurrency;

public final class VideoSourceConnectHandler implements Callback2 {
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
        boolean z = this.useDirect;
        VideoSourceFragment videoSourceFragment = this.fragment;
        DeviceBundle deviceBundle = this.device;
        // With useDirect a coroutine for this device starts in the fragment's lifecycle scope;
        // otherwise the device is passed to removeDevices.
        if (z) {
            Concurrency.launch(videoSourceFragment.getLifecycleScope(videoSourceFragment), null, null, new DeviceBundleCoroutine(videoSourceFragment, deviceBundle, null), 3);
        } else {
            videoSourceFragment.removeDevices(com.bumptech.glide.d_2.C(deviceBundle));
        }
        return UnitValue.INSTANCE;
    }
}
