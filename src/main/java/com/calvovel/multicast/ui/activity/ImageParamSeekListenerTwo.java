/*
 * Sends the contrast slider's final value to the camera when a drag stops, not on each move, and
 * hands the reply to ActionFunction type 11.
 */
package com.calvovel.multicast.ui.activity;

import app.seekbar.util.SeekBarChangeCallback;
import app.seekbar.util.RangeSeekBar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.popup.ActionFunction;
import camera.CameraSocketCommands;

public final class ImageParamSeekListenerTwo extends SeekBarChangeCallback {

    public final ImageAdjustmentsActivity activity;

    public ImageParamSeekListenerTwo(ImageAdjustmentsActivity imageAdjustmentsActivity) {
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final void onSeekStop(RangeSeekBar rangeSeekBar) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
        // roundToInt rounds to the nearest int, with halves going up, so 40.5 sends 41; a NaN
        // value throws before anything is sent.
        int value = MathKt.roundToInt(rangeSeekBar.getValue());
        int requestCode = ImageAdjustmentsActivity.requestCode;
        CameraSocketCommands.setContrast(this.activity.getDeviceBundle().getSocketClient(), value).call(new ActionFunction(11));
    }
}
