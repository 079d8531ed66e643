/*
 * Dismiss listener for a PopupWindow, tied to a CustomPopupWindow builder; on dismiss it reads the
 * builder's dismiss callback and casts it to DefaultValueProvider.
 */
package app.ui.dialog;

import android.widget.PopupWindow;

import com.calvovel.multicast.ui.dialog.CustomPopupWindow;

import app.main.DefaultValueProvider;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final CustomPopupWindow.BindingBuilder builder;

    public DismissListener(CustomPopupWindow.BindingBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onDismiss() {
        DefaultValueProvider listener = (DefaultValueProvider) builder.getDismissCallback();
    }
}
