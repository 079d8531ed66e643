/*
 * Extends SeekBarChangeCallback and overrides only onSeekStop, which does nothing but throw if
 * seekBar is null. All other callbacks keep their inherited behaviour.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import app.seekbar.util.RangeSeekBar;
import app.seekbar.util.SeekBarChangeCallback;

public final class SeekBarChangeAdapter extends SeekBarChangeCallback {
    @Override // app.seekbar.util.SeekBarChangeCallback
    public final void onSeekStop(RangeSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
