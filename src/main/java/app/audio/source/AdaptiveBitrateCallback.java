/*
 * Turns network anomaly reports from the media player into a new stream bitrate for one device and
 * sends it through that device's socket client. Code 1 scales the reported value up and caps it,
 * and code 2 scales it down and floors it. Both take their limit from the stored input-quality
 * index, and other codes do nothing.
 */
package app.audio.source;

import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.MediaPlayer;

import app.popup.ActionFunction;

public final class AdaptiveBitrateCallback implements MediaPlayer.RegisterNetworkAnomalyCallback {
    public final DeviceBundle deviceBundle;

    public AdaptiveBitrateCallback(DeviceBundle deviceBundle) {
        this.deviceBundle = deviceBundle;
    }

    @Override
    public final void registerNetworkAnomaly(int i, double d, int i2) {
        int i3;
        int i4;
        DeviceBundle deviceBundle = this.deviceBundle;
        // Code 1 computes d × 1000 × 1.5, truncated, and caps it at 4500, 3500, 1500 or 1000 for
        // index 0, 1, 2 or any other value. For example, d = 4 gives 6000, which index 1 cuts to
        // 3500.
        if (i == 1) {
            if (!com.bumptech.glide.c_2.l) {
                throw new IllegalStateException("get err: has not inited");
            }
            // getInt falls back to index 1 when nothing is stored. The check just above throws
            // IllegalStateException instead of reading when the flag it tests is false.
            int quality = com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", 1);
            if (quality == 0) {
                i4 = Math.min((int) (d * ((double) 1000) * 1.5d), 4500);
            } else if (quality == 1) {
                i4 = Math.min((int) (d * ((double) 1000) * 1.5d), 3500);
            } else if (quality != 2) {
                i4 = Math.min((int) (d * ((double) 1000) * 1.5d), 1000);
            } else {
                i4 = Math.min((int) (d * ((double) 1000) * 1.5d), 1500);
            }
            deviceBundle.getSocketClient().delegate.setStreamBitrate(i4).call(new ActionFunction(11));
        } else if (i == 2) {
            if (!com.bumptech.glide.c_2.l) {
                throw new IllegalStateException("get err: has not inited");
            }
            int quality2 = com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", 1);
            if (quality2 == 0) {
                i3 = Math.max((int) (d * ((double) 1000) * 0.75d), 1000);
            } else if (quality2 != 1) {
                i3 = Math.max((int) (d * ((double) 1000) * 0.75d), 500);
            } else {
                i3 = Math.max((int) (d * ((double) 1000) * 0.75d), 700);
            }
            deviceBundle.getSocketClient().delegate.setStreamBitrate(i3).call(new ActionFunction(11));
        }
    }
}
