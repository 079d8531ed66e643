package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

// Drops non-ASCII characters and keeps the field at most 40 characters long
public final class AsciiLengthFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int p1, int p2, Spanned dest, int p4, int p5) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        String filtered = Pattern.compile("[^\u0000-\u007f]").matcher(source).replaceAll("");
        int length = filtered.length();
        int kept = dest.length() - (p5 - p4);
        if (kept + length <= 40) {
            return filtered;
        }
        String truncated = filtered.substring(0, 40 - kept);
        Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
        return truncated;
    }
}
