package app.ui.dialog;

import android.widget.PopupWindow;

import com.calvovel.multicast.ui.dialog.CustomDialog;

import binding.LayoutBinding;

import core.UnitValue;

import functions.BindingApplier;

import app.collections.KotlinIntrinsics;

/**
 * Swaps the argument order from (host, binding) to the callback's (binding, host). Kind 0 expects
 * a CustomDialog; any other kind expects a PopupWindow. It returns Unit whatever the callback
 * returns.
 */
public final class DialogBinder implements BindingApplier {
    public final int kind;
    public final BindingApplier callback;

    public DialogBinder(BindingApplier callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                CustomDialog dialog = (CustomDialog) first;
                LayoutBinding dialogBinding = (LayoutBinding) second;
                KotlinIntrinsics.checkNotNullParameter(dialog, "dialog");
                KotlinIntrinsics.checkNotNullParameter(dialogBinding, "dialogBinding");
                this.callback.invoke(dialogBinding, dialog);
                return UnitValue.INSTANCE;
            default:
                PopupWindow popupWindow = (PopupWindow) first;
                LayoutBinding popupBinding = (LayoutBinding) second;
                KotlinIntrinsics.checkNotNullParameter(popupWindow, "popupWindow");
                KotlinIntrinsics.checkNotNullParameter(popupBinding, "popupBinding");
                this.callback.invoke(popupBinding, popupWindow);
                return UnitValue.INSTANCE;
        }
    }
}
