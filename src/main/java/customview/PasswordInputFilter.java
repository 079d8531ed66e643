package customview;

import android.text.InputFilter;
import android.text.Spanned;

import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

/**
 * The input filter of CustomPasswordEditText: it keeps the password within the field's maxLength,
 * cutting an insertion that would make it longer (as InputFilter.LengthFilter does). The lower
 * bound (minLength) is checked by PasswordInputWatcher, which enables the submit button.
 */
public final class PasswordInputFilter implements InputFilter {
    public final CustomPasswordEditText editText;

    public PasswordInputFilter(CustomPasswordEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = editText.maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            // The whole insertion fits: keep it unchanged.
            return null;
        }
        return source.subSequence(start, start + keep);
    }
}
