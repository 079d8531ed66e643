/*
 * Reacts to a dialog being dismissed in one of two ways chosen by kind. Kind 0 closes the dialog
 * kept in an InputWifiPasswordDialog's state, while any other kind drops a DialogHolder's
 * reference to its dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.devicesetup.coroutines.WifiPasswordDialogState;

import kotlin.jvm.internal.Intrinsics;

import app.popup.DialogHolder;

import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DismissListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        switch (this.kind) {
            case 0: {
                WifiPasswordDialogState state = ((InputWifiPasswordDialog) this.owner).getState();
                // Nothing happens when the state is null, and both index branches dismiss the same
                // state.dialog.
                if (state != null) {
                    switch (state.index) {
                        case 0: {
                            state.dialog.dismiss();
                            break;
                        }
                        default: {
                            state.dialog.dismiss();
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                DialogHolder holder = (DialogHolder) this.owner;
                // Fails fast if the owner is null, before any field is touched.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Clearing the field lets the holder treat its dialog as gone once it has closed.
                holder.dialog = null;
                return;
            }
        }
    }
}
