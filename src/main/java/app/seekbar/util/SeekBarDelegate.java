/*
 * Adapts the platform seek bar listener to SeekBarChangeCallback, reporting changes as the range
 * seek bar's float value and passing start and stop on. The seek bar the platform passes in is
 * ignored in favour of the stored range seek bar. A null callback makes every event a no-op.
 */
package app.seekbar.util;

import android.widget.SeekBar;

public final class SeekBarDelegate implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarChangeCallback callback;
    public final RangeSeekBar seekBar;

    public SeekBarDelegate(SeekBarChangeCallback seekBarChangeCallback, RangeSeekBar rangeSeekBar) {
        this.callback = seekBarChangeCallback;
        this.seekBar = rangeSeekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar2, int i, boolean z) {
        SeekBarChangeCallback seekBarChangeCallback = this.callback;
        if (seekBarChangeCallback != null) {
            // fromUser is passed through, so callbacks can tell touches apart from setValue calls.
            seekBarChangeCallback.onSeekChanged(this.seekBar, this.seekBar.getValue(), z);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar2) {
        SeekBarChangeCallback seekBarChangeCallback = this.callback;
        if (seekBarChangeCallback != null) {
            seekBarChangeCallback.onSeekStart(this.seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar2) {
        SeekBarChangeCallback seekBarChangeCallback = this.callback;
        if (seekBarChangeCallback != null) {
            seekBarChangeCallback.onSeekStop(this.seekBar);
        }
    }
}
