/*
 * Handles the end of a drag on one of the crop screen's three seek bars. Each instance is bound to
 * a position and to the owning CropSettingsActivity. When a drag stops, it reads the matching
 * bar's value from the activity's binding and passes it to c_2.x, together with the same key that
 * CropSettingsActivity.initView reads back.
 */
package com.calvovel.multicast.ui.activity.settings;

import app.seekbar.util.SeekBarChangeCallback;
import app.seekbar.util.RangeSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class CropSeekBarListener extends SeekBarChangeCallback {
    public final int position;
    public final CropSettingsActivity activity;

    public CropSeekBarListener(
            CropSettingsActivity activity, int position
    ) {
        this.position = position;
        this.activity = activity;
    }

    // position selects which seek bar's value is stored
    @Override
    public final void onSeekStop(RangeSeekBar seekBar) {
        // Position 0 maps to seekBar1 and the default zoom key, and 1 maps to seekBar3 and the
        // slow zoom key. Every other position, including the 2 used by the activity, maps to
        // seekBar2 and the transition key.
        switch (this.position) {
            case 0:
                // Fails fast on a null seekBar, although the value comes from the activity's
                // binding and not from this argument.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                com.bumptech.glide.c_2.x(
                        this.activity.getBinding().seekBar1.getValue(),
                        "pref_key_default_zoom_value"
                );
                break;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                com.bumptech.glide.c_2.x(
                        this.activity.getBinding().seekBar3.getValue(),
                        "pref_key_slow_zoom_value"
                );
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                com.bumptech.glide.c_2.x(
                        this.activity.getBinding().seekBar2.getValue(),
                        "pref_key_slow_transition_value"
                );
                break;
        }
    }
}
