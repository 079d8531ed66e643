/*
 * A base seek bar listener with no-op start, change and stop hooks, so subclasses override only
 * the events they need. Each default rejects a null seek bar.
 */
package app.seekbar.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class SeekBarChangeCallback {
    public void onSeekChanged(RangeSeekBar rangeSeekBar, float f, boolean z) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
    }

    public void onSeekStart(RangeSeekBar rangeSeekBar) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
    }

    public void onSeekStop(RangeSeekBar rangeSeekBar) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
    }
}
