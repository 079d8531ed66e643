package com.calvovel.multicast.ui.features.main.dialog;

import kotlin.math.MathKt;

import android.content.Context;

import com.bumptech.glide.AppPrefs;
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;

import java.util.Arrays;

public final class TransitionDurationSettingsPopupWindow extends CustomPopupWindow<PopupTransitionDurationSettingsBinding> {
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Fills the popup from stored prefs. Each read throws IllegalStateException if AppPrefs is not
     * inited. The fallbacks are 2.0 for default zoom and 1.0 for the other two.
     */
    public static void bindValues(PopupTransitionDurationSettingsBinding popupTransitionDurationSettingsBinding) {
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
        // String.format uses the default locale, so the decimal separator can be a comma. For
        // example, 2.0 shows as "2.0x".
        popupTransitionDurationSettingsBinding.tvDefaultZoomValue.setText(String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)));
        popupTransitionDurationSettingsBinding.tvSlowTransitionValue.setText(String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1)));
        popupTransitionDurationSettingsBinding.tvSlowZoomValue.setText(String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf(f3)}, 1)));
        // Progress counts 0.1 steps above the minimum. For example, (2.0 - 1.0) / 0.1 gives 10,
        // and for the others (1.0 - 0.5) / 0.1 gives 5.
        popupTransitionDurationSettingsBinding.sbDefaultZoom.setProgress(MathKt.roundToInt((f - 1.0f) / 0.1f));
        popupTransitionDurationSettingsBinding.sbSlowTransition.setProgress(MathKt.roundToInt((f2 - 0.5f) / 0.1f));
        popupTransitionDurationSettingsBinding.sbSlowZoom.setProgress(MathKt.roundToInt((f3 - 0.5f) / 0.1f));
    }

    public TransitionDurationSettingsPopupWindow(Context context) {
        super(context);
    }
}
