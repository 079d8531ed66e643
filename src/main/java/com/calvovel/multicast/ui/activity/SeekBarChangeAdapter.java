package com.calvovel.multicast.ui.activity;

import app.collections.KotlinIntrinsics;

import app.seekbar.util.RangeSeekBar;
import app.seekbar.util.SeekBarChangeCallback;

public final class SeekBarChangeAdapter extends SeekBarChangeCallback {
    @Override // app.seekbar.util.SeekBarChangeCallback
    public final void onSeekStop(RangeSeekBar seekBar) {
        KotlinIntrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
