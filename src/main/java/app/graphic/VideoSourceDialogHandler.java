/*
 * One Function1 class serves several callbacks on the video source page, picked by kind. Kind 2
 * maps a device to a pair of the device and its index in deviceBundles, and kind 3 checks that
 * such a pair's index lies in range.
 */
package app.graphic;

import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VideoSourceDialogHandler implements Function1 {
    public final int kind;
    public final VideoSourceFragment fragment;

    public VideoSourceDialogHandler(VideoSourceFragment videoSourceFragment, int i) {
        this.kind = i;
        this.fragment = videoSourceFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 4 stop the scan. Any unlisted kind resets the view model.
        switch (this.kind) {
            case 0:
                this.fragment.getVideoSourceViewModel().stopScan();
                break;
            case 1:
                this.fragment.getVideoSourceViewModel().stopScan();
                break;
            case 2:
                DeviceBundle deviceBundle = (DeviceBundle) obj;
                // indexOf gives -1 for a device missing from the list, so an unknown device yields
                // (device, -1).
                return new Pair(deviceBundle, Integer.valueOf(this.fragment.deviceBundles.indexOf(deviceBundle)));
            case 3:
                Pair deviceResult = (Pair) obj;
                // True only when 0 <= index < size. With 3 bundles, index -1 or 3 gives false and
                // 2 gives true.
                return Boolean.valueOf(((Number) deviceResult.getSecond()).intValue() >= 0 && ((Number) deviceResult.getSecond()).intValue() < this.fragment.deviceBundles.size());
            case 4:
                this.fragment.getVideoSourceViewModel().stopScan();
                break;
            default:
                this.fragment.getVideoSourceViewModel().reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
