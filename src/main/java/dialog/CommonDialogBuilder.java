package dialog;

import android.content.Context;

import app.ui.dialog.AlertDialogBuilder;

/** The common alert builder (AlertDialogBuilder) under the name these callers use. */
public class CommonDialogBuilder extends AlertDialogBuilder {
    public CommonDialogBuilder(Context context) {
        super(context);
    }
}
