/*
 * Adapts a callback that takes the binding first into a Function2 that receives the host first, so
 * one class serves both dialogs and popup windows. A kind of 0 treats the arguments as a
 * CustomDialog and its binding; any other kind treats them as a PopupWindow and its binding.
 */
package app.ui.dialog;

import android.widget.PopupWindow;

import com.calvovel.multicast.ui.dialog.CustomDialog;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBinder implements Function2 {
    public final int kind;
    public final Function2 callback;

    public DialogBinder(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both branches null-check the arguments, swap their order when calling callback and
        // return Unit. Arguments that don't match the kind fail at the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CustomDialog dialog = (CustomDialog) first;
                ViewBinding dialogBinding = (ViewBinding) second;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(dialogBinding, "dialogBinding");
                this.callback.invoke(dialogBinding, dialog);
                return Unit.INSTANCE;
            default:
                PopupWindow popupWindow = (PopupWindow) first;
                ViewBinding popupBinding = (ViewBinding) second;
                Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
                Intrinsics.checkNotNullParameter(popupBinding, "popupBinding");
                this.callback.invoke(popupBinding, popupWindow);
                return Unit.INSTANCE;
        }
    }
}
