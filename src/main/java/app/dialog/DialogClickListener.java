package app.dialog;

import android.view.View;

import com.calvovel.multicast.ui.dialog.CustomDialog;

/**
 * Click listener of a notice dialog's only button (kind 11: the "stream key already added" notice
 * of the platform target screen; kind 15: the "configuration succeeded" notice of the image
 * adjustments screen): closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final CustomDialog<?> dialog;
    public final int kind;

    public DialogClickListener(CustomDialog<?> dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
