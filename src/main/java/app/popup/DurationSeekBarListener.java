/*
 * Shows and saves one of three transition settings from a seek bar, chosen by mode: 0 for the
 * default zoom factor, 1 for slow transition time, any other value for slow zoom time. While the
 * bar is dragged, onProgressChanged writes the scaled value into the matching label. When the drag
 * ends, onStopTrackingTouch computes the same value and passes it with its preference key to
 * c_2.x.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding;

import java.util.Arrays;

public final class DurationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects both the label and the preference key; every value other than 0 and 1 shares the
     * slow-zoom branch.
     */
    public final int mode;
    public final PopupTransitionDurationSettingsBinding binding;

    public DurationSeekBarListener(PopupTransitionDurationSettingsBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    private final void onSeekStart(SeekBar seekBar) {
    }

    private final void onSeekStop(SeekBar seekBar) {
    }

    private final void onSeekChange(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        PopupTransitionDurationSettingsBinding transitionDurationSettingsBinding = this.binding;
        switch (mode) {
            case 0:
                // Progress counts tenths above a base of 1.0, so progress 15 shows "2.5x".
                transitionDurationSettingsBinding.thirdLabel.setText(String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf((progress / 10.0f) + 1.0f)}, 1)));
                return;
            case 1:
                // The seconds modes use a 0.5 base, so progress 0 shows "0.5s" and progress 25
                // shows "3.0s".
                transitionDurationSettingsBinding.firstLabel.setText(String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf((progress / 10.0f) + 0.5f)}, 1)));
                return;
            default:
                transitionDurationSettingsBinding.secondLabel.setText(String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf((progress / 10.0f) + 0.5f)}, 1)));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
            case 1:
            default:
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNull(seekBar, "seekBar");
                // Must use the same offset and scale as the label formula, or the value passed on
                // would differ from the one shown.
                float floatValue = (seekBar.getProgress() / 10.0f) + 1.0f;
                c_2.x(floatValue, "pref_key_default_zoom_value");
                return;
            case 1:
                Intrinsics.checkNotNull(seekBar, "seekBar");
                float floatValue2 = (seekBar.getProgress() / 10.0f) + 0.5f;
                c_2.x(floatValue2, "pref_key_slow_transition_value");
                return;
            default:
                Intrinsics.checkNotNull(seekBar, "seekBar");
                float floatValue3 = (seekBar.getProgress() / 10.0f) + 0.5f;
                c_2.x(floatValue3, "pref_key_slow_zoom_value");
                return;
        }
    }
}
