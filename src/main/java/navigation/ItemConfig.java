package navigation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * The bottom navigation's window-insets listener (as Material's BottomNavigationView sets it): the
 * bar's padding grows by the system bars' bottom inset and, on its start and end sides, by their
 * side insets, so that its items stay clear of the navigation bar.
 */
public final class ItemConfig implements ViewUtils.OnApplyWindowInsetsListener {
    public final int kind;

    public ItemConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        padding.bottom += insets.getSystemWindowInsetBottom();
        boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        padding.start += rtl ? right : left;
        padding.end += rtl ? left : right;
        padding.applyToView(view);
        return insets;
    }
}
