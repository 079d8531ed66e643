/*
 * Handles keys on the permission dialog. A back key press runs the fragment's device-search
 * action, if set, then dismisses the fragment's dialog, if present, and consumes the event.
 */
package app.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionDialogFragment fragment;

    public BackKeyListener(PermissionDialogFragment permissionDialogFragment) {
        this.fragment = permissionDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is the back key
        if (keyCode != 4) {
            // Returning false lets the dialog handle every other key in its usual way.
            return false;
        }
        Function0 deviceSearchAction = this.fragment.deviceSearchAction;
        if (deviceSearchAction != null) {
            deviceSearchAction.invoke();
        }
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return true;
    }
}
