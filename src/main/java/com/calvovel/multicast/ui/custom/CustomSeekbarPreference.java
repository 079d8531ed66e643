/*
 * A RelativeLayout that combines a title, min and max labels, a custom seekbar and an edit text,
 * all reached through a lazily created view binding. The constructor reads styled attributes for
 * background, title, label color, unit, decimal mode, range and starting value. It sets the range
 * before the value and links the seekbar to the edit text. Every displayed number goes through
 * formatValue. setValue leaves alone whichever control the user is touching or typing in.
 */
package com.calvovel.multicast.ui.custom;

import app.seekbar.util.SwitchSupplier;
import app.seekbar.util.SeekBarChangeCallback;
import app.seekbar.util.SeekBarDispatcher;

import kotlin.Lazy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.databinding.LayoutCustomSeekbarPreferenceBinding;

import java.util.Arrays;
import java.util.Locale;

import app.main.AttrIdGroups;
import kotlin.LazyKt;

/**
 * Custom preference UI bundling a title, seekbar, and numeric input.
 */
public final class CustomSeekbarPreference extends RelativeLayout {
    public final Lazy bindingLazy;
    public final boolean showDecimal;
    /**
     * Appended to every formatted number; a missing attribute becomes the empty string, never
     * null.
     */
    @NonNull
    public String unit = "";
    /**
     * Only stored here; the seekbar itself is given a SeekBarDispatcher each time bindSeekBar
     * runs.
     */
    public SeekBarChangeCallback seekBarListener;
    public static final int DEFAULT_MODE = 0;

    public CustomSeekbarPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.bindingLazy = LazyKt.lazy(new SwitchSupplier(2, this));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.attrIdsSecond, 0, 0);

        int colorResId = typedArray.getColor(5, 0);
        String titleString = typedArray.getString(7);
        // One color is used for both range labels, with a default when the attribute is absent.
        int descResColor = typedArray.getColor(6, -7829368);
        boolean inputModeEnabled = typedArray.getBoolean(2, false);
        this.getBinding().rootView.setBackgroundColor(colorResId);
        this.getBinding().textView3.setText(titleString);
        this.getBinding().textView2.setTextColor(descResColor);
        this.getBinding().textView1.setTextColor(descResColor);
        // unit and showDecimal must be set before the range setters below, because those format
        // the labels and rebind the seekbar with them.
        String string = typedArray.getString(8);
        this.unit = string == null ? "" : string;
        this.showDecimal = typedArray.getBoolean(0, false);
        float min = typedArray.getFloat(4, 0.0F);
        float max = typedArray.getFloat(3, 100.0F);
        float value = typedArray.getFloat(1, 0.0F);
        // Min and max are applied before the starting value, so setValue works within the
        // configured bounds.
        this.setMinValue(min);
        this.setMaxValue(max);
        // When input mode is off, the edit text cannot take focus, so it only shows the value.
        this.getBinding().editText.setFocusable(inputModeEnabled);
        this.bindSeekBar();
        this.setValue(value);
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    private LayoutCustomSeekbarPreferenceBinding getBinding() {
        return (LayoutCustomSeekbarPreferenceBinding) this.bindingLazy.getValue();
    }

    @NonNull
    public final String formatValue(float value) {
        // With unit "dB", 12.34 becomes "12.3dB" in decimal mode or "12dB" otherwise. The default
        // locale decides the decimal separator, for example "12,3dB".
        String formatPattern = this.showDecimal ? "%.1f%s" : "%.0f%s";
        return String.format(Locale.getDefault(), formatPattern, Arrays.copyOf(new Object[]{value, this.unit}, 2));
    }

    public final void bindSeekBar() {
        // Run again after every range change, so the seekbar relinks to the edit text with the
        // current unit and decimal mode.
        this.getBinding().seekBar.bindEditText(this.getBinding().editText, unit, showDecimal);
        this.getBinding().seekBar.setSeekBarListener(new SeekBarDispatcher(0, this));
    }

    public final float getValue() {
        return this.getBinding().seekBar.getValue();
    }

    public final void setLevel(int number) {
        this.getBinding().seekBar.setLevel(number);
    }

    public final void setMaxValue(float max) {
        this.getBinding().seekBar.setMaxValue(max);
        // The max label is reformatted with the same unit and precision as the value.
        this.getBinding().textView1.setText(this.formatValue(max));
        this.bindSeekBar();
    }

    public final void setMinValue(float min) {
        this.getBinding().seekBar.setMinValue(min);
        this.getBinding().textView2.setText(this.formatValue(min));
        this.bindSeekBar();
    }

    /** Whole-number forms of the range and value setters, for the camera's integer parameters. */
    public final void setMaxValue(int max) {
        setMaxValue((float) max);
    }

    public final void setMinValue(int min) {
        setMinValue((float) min);
    }

    public final void setValue(int value) {
        setValue((float) value);
    }

    public final void setSeekBarEnabled(boolean enabled) {
        this.getBinding().seekBar.setEnabled(enabled);
    }

    public final void setSeekBarListener(@NonNull SeekBarChangeCallback listener) {
        this.seekBarListener = listener;
    }

    public final void setTitle(@NonNull String title) {
        this.getBinding().textView3.setText(title);
    }

    public final void setValue(float value) {
        // Skipping the seekbar while it is pressed stops a programmatic update from jumping the
        // thumb under the user's finger.
        if (!this.getBinding().seekBar.isPressed()) {
            this.getBinding().seekBar.setValue(value);
        }

        // Skipping the text while it is focused keeps what the user is typing from being
        // overwritten.
        if (!this.getBinding().editText.isFocused()) {
            String formatted = this.formatValue(value);
            this.getBinding().editText.setText(formatted);
        }
    }

}
