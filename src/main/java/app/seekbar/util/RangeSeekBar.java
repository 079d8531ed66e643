/*
 * A seek bar that exposes a float value between minValue and maxValue on top of the integer
 * progress from 0 to max. getValue and setValue convert linearly between the two. The setters for
 * max, minValue and maxValue read the current value first and write it back afterwards, so the
 * float value survives a range change up to rounding.
 */
package app.seekbar.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.math.MathKt;

public abstract class RangeSeekBar extends AppCompatSeekBar {
    public float maxValue;
    public float minValue;

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final float getMinValue() {
        return this.minValue;
    }

    @Override
    public int getProgress() {
        return super.getProgress();
    }

    // Maps the integer progress onto the range [minValue, maxValue].
    public final float getValue() {
        // With min 10, max 20 and progress 25 of 100, this gives 12.5.
        return (this.maxValue - this.minValue) * (((float) super.getProgress()) / getMax()) + this.minValue;
    }

    public final void setLevel(int i) {
        float value = getValue();
        // setMax alone would keep the integer progress and so change the float value; setting the
        // value again rescales the progress.
        setMax(i);
        setValue(value);
    }

    public final void setMaxValue(float f) {
        float value = getValue();
        this.maxValue = f;
        setValue(value);
    }

    public final void setMinValue(float f) {
        float value = getValue();
        this.minValue = f;
        setValue(value);
    }

    public void setOnSeekBarChangeListener(SeekBarChangeCallback seekBarChangeCallback) {
        // The callback is wrapped so that listeners receive the mapped float value rather than the
        // raw progress.
        super.setOnSeekBarChangeListener(new SeekBarDelegate(seekBarChangeCallback, this));
    }

    @Override
    public void setProgress(int i) {
        super.setProgress(i);
    }

    public final void setValue(float f) {
        float f2 = this.minValue;
        // The inverse of getValue, rounded: a value of 12.5 with min 10, max 20 and max progress
        // 100 gives progress 25.
        super.setProgress(MathKt.roundToInt((getMax() * ((f - f2) / (this.maxValue - f2))) + 0.0f));
    }

    public RangeSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        super.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }
}
