package app.seekbar.util;

import app.collections.KotlinIntrinsics;

/**
 * Base bodies only check the argument, so subclasses override just the events they need.
 */
public abstract class SeekBarChangeCallback {
    public void onSeekChanged(RangeSeekBar rangeSeekBar, float f, boolean z) {
        KotlinIntrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
    }

    public void onSeekStart(RangeSeekBar rangeSeekBar) {
        KotlinIntrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
    }

    public void onSeekStop(RangeSeekBar rangeSeekBar) {
        KotlinIntrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
    }
}
