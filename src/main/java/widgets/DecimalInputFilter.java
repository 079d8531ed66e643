package widgets;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an editable seek bar's text field hold only a number: an optional sign (when the range has
 * negative values), digits, an optional decimal point (when decimals are allowed) and the unit at the
 * end. An edit that would leave anything else is refused.
 */
public final class DecimalInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalInputFilter(String signPattern, String decimalPattern, String unitPattern) {
        pattern = Pattern.compile(signPattern + "\\d*" + decimalPattern + "\\d*" + unitPattern);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
