/*
 * Click handler for the permission dialog's buttons. Kind 0 runs the fragment's check function and
 * any other kind runs its device-search action; both branches then dismiss the fragment's dialog
 * when one exists.
 */
package app.permission;

import android.app.Dialog;
import android.view.View;


import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final PermissionDialogFragment owner;

    public DismissClickListener(PermissionDialogFragment permissionDialogFragment, int kind) {
        this.kind = kind;
        this.owner = permissionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The callbacks and dialog are read from the owner at click time, so values assigned after
        // construction still take effect. A null callback is skipped, but the dismiss still
        // happens.
        switch (this.kind) {
            case 0:
                Function0 checkFunction = this.owner.checkFunction;
                if (checkFunction != null) {
                    checkFunction.invoke();
                }
                Dialog dialog = this.owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Function0 deviceSearchAction = this.owner.deviceSearchAction;
                if (deviceSearchAction != null) {
                    deviceSearchAction.invoke();
                }
                Dialog dialog2 = this.owner.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
