/*
 * Keeps a text field in step with a seek bar and passes seek events on to the listener registered
 * on the editable seek bar. On each value change it formats the float through the callback, writes
 * it into the field with the caret at the end, then forwards the event. Start and stop events are
 * forwarded unchanged. The watcher in the holder must be the same object that is removed from the
 * field and added back.
 */
package app.seekbar.util;

import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.ui.custom.CustomEditableSeekBar;
import holders.DeviceHolder;

public final class EditableSeekBarListener extends SeekBarChangeCallback {

    public final EditText editText;

    public final DeviceHolder watcherHolder;

    public final ServerUrlCallback formatter;

    public final CustomEditableSeekBar seekBar;

    public EditableSeekBarListener(EditText editText, DeviceHolder deviceHolder, ServerUrlCallback serverUrlCallback, CustomEditableSeekBar customEditableSeekBar) {
        this.editText = editText;
        this.watcherHolder = deviceHolder;
        this.formatter = serverUrlCallback;
        this.seekBar = customEditableSeekBar;
    }

    @Override
    public final void onSeekChanged(RangeSeekBar rangeSeekBar, float f, boolean z) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
        EditText editText = this.editText;
        // The text watcher is detached while the formatted value is written, so the edit is not fed back.
        editText.removeTextChangedListener((TextWatcher) this.watcherHolder.watcher);
        final ServerUrlCallback callback = this.formatter;
        // The callback receives the value and TRUE, and its result is cast to String; any other
        // result type throws ClassCastException.
        editText.setText((String) callback.invoke(Float.valueOf(f), Boolean.TRUE));
        // Moving the selection to the text length puts the caret after the newly written text.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener((TextWatcher) this.watcherHolder.watcher);
        // The listener is read from the seek bar on each call, so one set later still receives
        // events. When none is set, the event stops here.
        SeekBarChangeCallback seekBarChangeCallback = this.seekBar.seekBarListener;
        if (seekBarChangeCallback != null) {
            seekBarChangeCallback.onSeekChanged(rangeSeekBar, f, z);
        }
    }

    @Override
    public final void onSeekStart(RangeSeekBar rangeSeekBar) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
        SeekBarChangeCallback seekBarChangeCallback = this.seekBar.seekBarListener;
        if (seekBarChangeCallback != null) {
            seekBarChangeCallback.onSeekStart(rangeSeekBar);
        }
    }

    @Override
    public final void onSeekStop(RangeSeekBar rangeSeekBar) {
        Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
        SeekBarChangeCallback seekBarChangeCallback = this.seekBar.seekBarListener;
        if (seekBarChangeCallback != null) {
            seekBarChangeCallback.onSeekStop(rangeSeekBar);
        }
    }
}
