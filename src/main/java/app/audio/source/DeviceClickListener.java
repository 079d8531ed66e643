/*
 * Handles clicks on a device row's controls according to mode. Modes 0 and 1 both ask the
 * adapter's fragment to show the remove dialog for the device. Any other mode moves the device's
 * player to the main surface and selects the device as the main one.
 */
package app.audio.source;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

public final class DeviceClickListener implements View.OnClickListener {
    public final int mode;
    public final DeviceListAdapter holder;
    public final DeviceBundle deviceBundle;

    public DeviceClickListener(DeviceListAdapter deviceListAdapter, DeviceBundle deviceBundle, int i) {
        this.mode = i;
        this.holder = deviceListAdapter;
        this.deviceBundle = deviceBundle;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                VideoSourceFragment videoSourceFragment = this.holder.fragment;
                if (videoSourceFragment != null) {
                    videoSourceFragment.showRemoveDialog(deviceBundle);
                }
                break;
            case 1:
                VideoSourceFragment videoSourceFragment2 = this.holder.fragment;
                if (videoSourceFragment2 != null) {
                    videoSourceFragment2.showRemoveDialog(deviceBundle);
                }
                break;
            // showAtMainSurface runs even when the fragment is null. Selecting the device then
            // needs the host activity to be a MainActivity, or the cast throws ClassCastException.
            default:
                this.deviceBundle.getMediaPlayer().showAtMainSurface();
                Fragment fragment = holder.fragment;
                if (fragment != null) {
                    ((MainActivity) fragment.requireActivity()).selectMainDevice(this.deviceBundle);
                    break;
                }
                break;
        }
    }

    /**
     * Shortcut constructor for the select-as-main case, which fixes mode at 2.
     */
    public DeviceClickListener(DeviceBundle deviceBundle, DeviceListAdapter deviceListAdapter) {
        this.mode = 2;
        this.deviceBundle = deviceBundle;
        this.holder = deviceListAdapter;
    }
}
