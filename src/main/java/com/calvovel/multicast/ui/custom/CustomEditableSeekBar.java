/*
 * Seek bar that keeps a 10000-step track and can be bound to an EditText holding the value with a
 * unit. bindEditText builds an input filter from the bar's bounds and the decimal option, then
 * removes any text watcher that an earlier binding stored in the EditText's tag. It then creates a
 * bar listener and a text watcher that share one holder and unit config, and adds focus and
 * editor-action handlers. Calling it again on the same EditText replaces the previous watcher
 * instead of stacking a second one.
 */
package com.calvovel.multicast.ui.custom;

import widgets.DecimalInputFilter;
import app.seekbar.util.EditableSeekBarListener;
import widgets.FocusChangeListener;
import app.seekbar.util.ImeDoneListener;
import app.seekbar.util.RangeSeekBar;
import app.seekbar.util.SeekBarChangeCallback;
import app.seekbar.util.SeekBarTextWatcher;
import widgets.UnitConfig;

import kotlin.jvm.internal.Intrinsics;

import holders.DeviceHolder;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class CustomEditableSeekBar extends RangeSeekBar {
    public final static int defaultValue = 0;
    public SeekBarChangeCallback seekBarListener;

    public CustomEditableSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // maxValue ends up as whatever getMax returned before setMax raises the step count to
        // 10000, so the value range and the step count are kept apart.
        maxValue = 1f;
        minValue = 0f;
        maxValue = (float) getMax();
        setMax(10000);
    }

    public final void bindEditText(EditText editText, String unit, boolean allowDecimal) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        UnitConfig unitConfig = new UnitConfig(unit, allowDecimal);
        // A sign is accepted only if either bound is negative; e.g. min -10 and max 10 give
        // "[+-]?", while 0 to 100 gives no sign pattern.
        String signPattern = getMinValue() >= 0.0f && getMaxValue() >= 0.0f ? "" : "[+-]?";
        String decimalPattern = allowDecimal ? "[.]?" : "";
        StringBuilder unitPattern = new StringBuilder();
        unitPattern.append(unit);
        // Unit text followed by '?', e.g. "ms" becomes "ms?".
        unitPattern.append('?');
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(signPattern, decimalPattern, unitPattern.toString())});
        // phone class with the signed and decimal flags
        editText.setRawInputType(12291);
        // Mutable holder so the bar listener built below can reach the watcher that is created
        // after it.
        DeviceHolder watcherHolder = new DeviceHolder();
        // The tag holds the watcher from any earlier bindEditText call; it is detached before the
        // new one is attached.
        watcherHolder.watcher = (TextWatcher) editText.getTag();
        editText.removeTextChangedListener((TextWatcher) watcherHolder.watcher);
        // Drops the old bar listener before the new listener and watcher pair is built.
        setOnSeekBarChangeListener((SeekBarChangeCallback) null);
        EditableSeekBarListener customOnSeekBarChangeListener = new EditableSeekBarListener(editText, watcherHolder, unitConfig, this);
        watcherHolder.watcher = new SeekBarTextWatcher(editText, this, customOnSeekBarChangeListener, this, unit);
        // Saved in the tag so the next bind can find and remove it.
        editText.setTag(watcherHolder.watcher);
        setOnSeekBarChangeListener(customOnSeekBarChangeListener);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The watcher is added only after the bar listener is in place.
        editText.addTextChangedListener((TextWatcher) watcherHolder.watcher);
        editText.setOnFocusChangeListener(new FocusChangeListener(unitConfig, this, editText));
        editText.setOnEditorActionListener(new ImeDoneListener(editText));
    }

    public final void setSeekBarListener(SeekBarChangeCallback seekBarChangeCallback) {
        // Stores the callback in a field.
        Intrinsics.checkNotNullParameter(seekBarChangeCallback, "listener");
        seekBarListener = seekBarChangeCallback;
    }
}
