/*
 * Handles a click on one of a dialog's two buttons: kind 0 runs the builder's first callback and
 * any other kind its second, passing the dialog. Afterwards the dialog is dismissed only when the
 * builder's selectedValue is one of values; otherwise it stays open.
 */
package app.ui.dialog;

import android.view.View;

import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements View.OnClickListener {

    // 0: first button, otherwise: second button.
    public final int kind;
    public final AlertDialogBuilder owner;
    public final CommonDialog dialog;
    public final Integer[] values;

    public DialogButtonClickListener(AlertDialogBuilder alertDialogBuilder, CommonDialog commonDialog, Integer[] values, int kind) {
        this.kind = kind;
        this.owner = alertDialogBuilder;
        this.dialog = commonDialog;
        this.values = values;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlertDialogBuilder builder = this.owner;
                Function1 callback = (Function1) builder.firstCallback;
                CustomDialog dialog = this.dialog;
                // A null callback is skipped, but the dismiss check still runs.
                if (callback != null) {
                    callback.invoke(dialog);
                }
                // selectedValue is read after the callback, so a value the callback sets decides
                // the outcome; with values {1, 2} and selectedValue 3 the dialog stays open.
                Integer num = builder.selectedValue;
                if (ArraysKt.contains(this.values, num)) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                AlertDialogBuilder builder = this.owner;
                Function1 callback = (Function1) builder.secondCallback;
                CustomDialog dialog = this.dialog;
                if (callback != null) {
                    callback.invoke(dialog);
                }
                Integer num = builder.selectedValue;
                if (ArraysKt.contains(this.values, num)) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
