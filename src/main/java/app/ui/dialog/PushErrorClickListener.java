/*
 * Click handler for a push-error confirmation dialog, whose behaviour is chosen by an action code
 * given at construction.
 */
package app.ui.dialog;

import android.view.View;

import com.calvovel.multicast.ui.dialog.PushErrorConfirmDialog;

import java.util.ArrayList;

public final class PushErrorClickListener implements View.OnClickListener {
    public final int action;
    public final PushErrorConfirmDialog dialog;

    public PushErrorClickListener(PushErrorConfirmDialog pushErrorConfirmDialog, int i) {
        this.action = i;
        this.dialog = pushErrorConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        PushErrorConfirmDialog pushErrorConfirmDialog = this.dialog;
        // Action 0 only dismisses. Any other value dismisses first and then calls the dialog's
        // listener, so the dialog is already closed when the callback runs.
        switch (this.action) {
            case 0: {
                int stateFlags = PushErrorConfirmDialog.STATE_FLAGS;
                pushErrorConfirmDialog.dismiss();
                return;
            }
            default: {
                int stateFlags = PushErrorConfirmDialog.STATE_FLAGS;
                pushErrorConfirmDialog.dismiss();
                // Hand a copy of the current items to the confirm callback
                pushErrorConfirmDialog.listener.invoke(new ArrayList<>(pushErrorConfirmDialog.items));
                return;
            }
        }
    }
}
