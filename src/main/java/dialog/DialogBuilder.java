package dialog;

import android.content.Context;

import app.ui.dialog.AlertDialogBuilder;

/** The common alert builder (AlertDialogBuilder) under the name LanviVexActivity uses. */
public class DialogBuilder extends AlertDialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
