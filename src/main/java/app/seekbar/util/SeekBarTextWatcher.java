/*
 * Pushes text typed into the field back into the seek bar once each edit is complete. It strips
 * the suffix, parses the rest as a float with 0 for anything unparsable, and clamps the result to
 * the seek bar's range. If the value differs, it is set with the listener detached, so the change
 * is not written back into the text. The owner's listener then receives a change flagged as not
 * from the user, followed by a stop event.
 */
package app.seekbar.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.ui.custom.CustomEditableSeekBar;
import kotlin.text.StringsKt;

public final class SeekBarTextWatcher implements TextWatcher {

    public final EditText editText;

    public final CustomEditableSeekBar owner;

    public final EditableSeekBarListener listener;

    public final CustomEditableSeekBar seekBar;

    public final String suffix;

    /**
     * The first seek bar argument is the one whose value is set; the second is the owner whose
     * listener is notified.
     */
    public SeekBarTextWatcher(EditText editText, CustomEditableSeekBar customEditableSeekBar, EditableSeekBarListener editableSeekBarListener, CustomEditableSeekBar customEditableSeekBar2, String str) {
        this.editText = editText;
        this.seekBar = customEditableSeekBar;
        this.listener = editableSeekBarListener;
        this.owner = customEditableSeekBar2;
        this.suffix = str;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj = this.editText.getText().toString();
        String str = this.suffix;
        // An empty suffix skips removal; 42% with the suffix % parses as 42.
        if (str.length() != 0) {
            obj = StringsKt.removeSuffix(obj, str);
        }
        Intrinsics.checkNotNullParameter(obj, "<this>");
        float f = 0.0f;
        Float parsed;
        // Empty or malformed text, such as a lone minus sign while typing, becomes 0, which is
        // then clamped up to the minimum when 0 lies below it.
        try {
            parsed = StringsKt.toFloatOrNull(obj);
        } catch (NumberFormatException e) {
            parsed = null;
        }
        if (parsed != null) {
            f = parsed.floatValue();
        }
        CustomEditableSeekBar customEditableSeekBar = this.seekBar;
        float minValue = customEditableSeekBar.getMinValue();
        float maxValue = customEditableSeekBar.getMaxValue();
        if (!(minValue > maxValue)) {
            // Clamp the typed value into the seek bar's range.
            minValue = f < minValue ? minValue : f > maxValue ? maxValue : f;
            // This is an exact float comparison; when the clamped value already equals the seek
            // bar's value, no listener is notified.
            if (customEditableSeekBar.getValue() != minValue) {
                // Detaching first keeps the EditableSeekBarListener from rewriting the text the
                // user is still typing; it is attached again right after.
                customEditableSeekBar.setOnSeekBarChangeListener((SeekBarChangeCallback) null);
                customEditableSeekBar.setValue(minValue);
                customEditableSeekBar.setOnSeekBarChangeListener(this.listener);
                CustomEditableSeekBar customEditableSeekBar2 = this.owner;
                SeekBarChangeCallback seekBarChangeCallback = customEditableSeekBar2.seekBarListener;
                if (seekBarChangeCallback != null) {
                    seekBarChangeCallback.onSeekChanged(customEditableSeekBar, minValue, false);
                }
                SeekBarChangeCallback seekBarChangeCallback2 = customEditableSeekBar2.seekBarListener;
                if (seekBarChangeCallback2 != null) {
                    seekBarChangeCallback2.onSeekStop(customEditableSeekBar);
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when minValue exceeds maxValue, in which case the watcher throws instead of
        // clamping.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxValue + " is less than minimum " + minValue + ".");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
