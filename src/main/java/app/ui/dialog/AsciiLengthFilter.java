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
        if (dest.length() + length <= 40) {
            return filtered;
        }
        String truncated = filtered.substring(0, 40 - dest.length());
        Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
        return truncated;
    }
}
