/*
 * Popup with three seek bars, each paired with a text label, for a default zoom factor and two
 * slow durations. bindValues reads the three floats from AppPrefs and writes each one twice: as
 * text to its label, and as its seek bar's progress in steps of 0.1 above a floor.
 */
package com.calvovel.multicast.ui.features.main.dialog;

import kotlin.math.MathKt;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.bumptech.glide.AppPrefs;
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;

import java.util.Arrays;

import app.seekbar.util.DialogActionListener;
import app.ui.dialog.DialogBinder;

public final class TransitionDurationSettingsPopupWindow extends CustomPopupWindow<PopupTransitionDurationSettingsBinding> {
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    public static void bindValues(PopupTransitionDurationSettingsBinding popupTransitionDurationSettingsBinding) {
        // AppPrefs must be inited before any read; each of the three reads is checked and throws
        // IllegalStateException otherwise.
        if (!AppPrefs.inited) {
            throw new IllegalStateException("get err: has not inited");
        }
        float f = AppPrefs.getPreferences().getFloat("pref_key_default_zoom_value", 2.0f);
        if (!AppPrefs.inited) {
            throw new IllegalStateException("get err: has not inited");
        }
        float f2 = AppPrefs.getPreferences().getFloat("pref_key_slow_transition_value", 1.0f);
        if (!AppPrefs.inited) {
            throw new IllegalStateException("get err: has not inited");
        }
        float f3 = AppPrefs.getPreferences().getFloat("pref_key_slow_zoom_value", 1.0f);
        // Labels show one decimal place, with "x" for the zoom factor and "s" for the durations.
        // String.format is called without a Locale, so the decimal mark follows the device's
        // default locale.
        popupTransitionDurationSettingsBinding.thirdLabel.setText(String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)));
        popupTransitionDurationSettingsBinding.firstLabel.setText(String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1)));
        popupTransitionDurationSettingsBinding.secondLabel.setText(String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf(f3)}, 1)));
        // Progress counts 0.1 steps above a floor of 1.0 for zoom and 0.5 for the durations. The
        // defaults give (2.0 - 1.0) / 0.1 = 10 and (1.0 - 0.5) / 0.1 = 5, and rounding absorbs the
        // float error in the division.
        popupTransitionDurationSettingsBinding.thirdSeekBar.setProgress(MathKt.roundToInt((f - 1.0f) / 0.1f));
        popupTransitionDurationSettingsBinding.firstSeekBar.setProgress(MathKt.roundToInt((f2 - 0.5f) / 0.1f));
        popupTransitionDurationSettingsBinding.secondSeekBar.setProgress(MathKt.roundToInt((f3 - 0.5f) / 0.1f));
    }

    public TransitionDurationSettingsPopupWindow(Context context) {
        super(context);
    }

    /**
     * The popup as the main screen shows it: 357 dp wide at the given display metrics, as high as
     * its content, not focusable, its seek bars filled from and saved to the prefs.
     */
    public TransitionDurationSettingsPopupWindow(Context context, DisplayMetrics metrics) {
        this(context);
        CustomPopupWindow.BindingBuilder<PopupTransitionDurationSettingsBinding> builder =
                new CustomPopupWindow.BindingBuilder<>(context, PopupTransitionDurationSettingsBinding.class);
        // The dp width is converted to pixels with the given metrics and rounded, e.g. 714 px at
        // density 2.0.
        builder.setWidth(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 357.0f, metrics)));
        builder.setHeight(-2);
        builder.setApplier(new DialogBinder(new DialogActionListener(14, this), 1));
        builder.applyTo(this);
        setFocusable(false);
    }
}
