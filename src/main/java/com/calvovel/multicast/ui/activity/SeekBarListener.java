/*
 * Handles seek bar events in one of three modes chosen at construction. Modes 0 and 1 send the
 * front or back LED brightness to the device through the socket client of a
 * LightModeSettingsActivity, and only when tracking stops. Any other mode passes each progress
 * change to a three-argument Kotlin function and ignores the start and stop of tracking.
 */
package com.calvovel.multicast.ui.activity;

import android.widget.SeekBar;

import app.audio.source.ResultMapper;

import com.calvovel.multicast.connectivity.tcp.model.enums.LedIndex;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    /**
     * The type of target must match mode: LightModeSettingsActivity for 0 and 1, Function3 for
     * every other mode. Otherwise the casts below throw ClassCastException.
     */
    public final Object target;

    private final void onFrontProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onBackProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onFrontStartTracking(SeekBar seekBar) {
    }

    private final void onBackStartTracking(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The LED modes ignore intermediate progress, so one drag sends a single brightness
        // request instead of one per step.
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                Integer valueOf = Integer.valueOf(progress);
                Boolean valueOf2 = Boolean.valueOf(fromUser);
                ((Function3) this.target).invoke(seekBar, valueOf, valueOf2);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                Object value = ((LightModeSettingsActivity) this.target).deviceBundleArg.getValue();
                ((DeviceBundle) value).getSocketClient().setDeviceLedBrightness(LedIndex.Front, seekBar.getProgress()).call(new ResultMapper(14));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                Object value2 = ((LightModeSettingsActivity) this.target).deviceBundleArg.getValue();
                ((DeviceBundle) value2).getSocketClient().setDeviceLedBrightness(LedIndex.Back, seekBar.getProgress()).call(new ResultMapper(14));
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    public SeekBarListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }
}
