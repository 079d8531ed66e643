/*
 * Forwards a compound button's new checked state to a setter on a device held by a DeviceBundle,
 * with the setter chosen by kind. Kind 0 sets audio mute on the device wrapper, kinds 1 and 2 both
 * set cropping on the camera device, and any other kind sets detecting.
 */
package app.audio.source;

import android.widget.CompoundButton;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;

public final class DeviceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final DeviceBundle bundle;

    public DeviceCheckListener(DeviceBundle deviceBundle, int i10) {
        this.kind = i10;
        this.bundle = deviceBundle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        DeviceBundle deviceBundle = this.bundle;
        switch (this.kind) {
            case 0:
                // Checked means muted, and unchecked unmutes.
                deviceBundle.getDeviceWrapper().setAudioMute(z10);
                return;
            case 1:
                int i10 = MainActivity.DEFAULT_STATE;
                deviceBundle.getCameraDevice().setCropping(z10);
                return;
            case 2:
                int i11 = MainActivity.DEFAULT_STATE;
                deviceBundle.getCameraDevice().setCropping(z10);
                return;
            default:
                int i12 = MainActivity.DEFAULT_STATE;
                deviceBundle.getCameraDevice().setDetecting(z10);
                return;
        }
    }
}
