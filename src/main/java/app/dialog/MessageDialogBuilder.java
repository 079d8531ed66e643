package app.dialog;

import android.content.Context;

import app.ui.dialog.AlertDialogBuilder;

/** The common alert builder (AlertDialogBuilder) under the name these callers use. */
public class MessageDialogBuilder extends AlertDialogBuilder {
    public MessageDialogBuilder(Context context) {
        super(context);
    }
}
