/*
 * Sends a seek bar's final value to the camera: on seek stop the value is made an int by
 * DimensionUtils.toInt and passed to CameraSocketCommands.setSaturation on the socket client of
 * the activity's device bundle.
 */
package com.calvovel.multicast.ui.activity;

import callback.CallResultHandler;
import camera.CameraSocketCommands;
import kotlin.jvm.internal.Intrinsics;
import util.DimensionUtils;
import app.seekbar.util.RangeSeekBar;
import app.seekbar.util.SeekBarChangeCallback;

public final class SaturationSeekListener extends SeekBarChangeCallback {
    public final ImageAdjustmentsActivity activity;

    public SaturationSeekListener(ImageAdjustmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekStop(RangeSeekBar seekBar) {
        // Kotlin's check throws on a null seek bar before any command is sent.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int value = DimensionUtils.toInt(seekBar.getValue());
        int defaultValue = ImageAdjustmentsActivity.DEFAULT_VALUE;
        // The command runs through call, and its outcome goes to a CallResultHandler(11).
        CameraSocketCommands.setSaturation(this.activity.getDeviceBundle().getSocketClient(), value).call(new CallResultHandler(11));
    }
}
