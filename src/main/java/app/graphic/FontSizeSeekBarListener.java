/*
 * Forwards seek bar moves on the font settings page as events, and mode picks which of two event
 * codes carries the converted value.
 */
package app.graphic;

import androidx.fragment.app.Fragment;

import app.audio.source.DimensionUtils;
import app.auth.EventBus;
import app.seekbar.util.RangeSeekBar;
import app.seekbar.util.SeekBarChangeCallback;

import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment;

public final class FontSizeSeekBarListener extends SeekBarChangeCallback {
    public final int mode;
    public final GraphicFontSetFragment fragment;

    public FontSizeSeekBarListener(GraphicFontSetFragment fragment, int i) {
        super();
        this.mode = i;
        this.fragment = fragment;
    }
    @Override
    public final void onSeekChanged(RangeSeekBar seekBar, float f, boolean fromUser) {
        Fragment host = this.fragment;
        int i = this.mode;
        // Mode 0 sends event 7, and any other mode sends event 8. Each carries the seek value
        // passed through DimensionUtils.convert.
        switch (i) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so a move after detachment fails here.
                EventBus.sendSerializableEvent(host.requireContext(), 7, DimensionUtils.convert(f));
                break;
            default:
                EventBus.sendSerializableEvent(host.requireContext(), 8, DimensionUtils.convert(f));
                break;
        }
    }
}
