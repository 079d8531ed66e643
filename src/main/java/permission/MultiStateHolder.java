package permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.BindingDialog;

/**
 * Builds the permission rationale dialog (BindingDialog): the title, the message, the two button
 * texts and the permissions it asks for. This is the rationale-builder part (kind 0) of the merged
 * app.ui.dialog.MultiStateHolder, under the same name for the permission callers.
 */
public final class MultiStateHolder {
    public final Context context;
    public String title;
    public String message;
    public String negativeText;
    public String positiveText;
    public final ArrayList deniedPermissions = new ArrayList<>();

    public MultiStateHolder(Context context) {
        this.context = context;
    }

    public void setPositiveText() {
        this.positiveText = context.getString(2131886279);
    }

    public void setMessageRes(int messageId) {
        this.message = context.getString(messageId);
    }

    public void setTitleFromRes() {
        this.title = context.getString(2131886281);
    }

    public void setNegativeText() {
        this.negativeText = context.getString(2131886277);
    }

    public void addDeniedPermissions(List permissions) {
        deniedPermissions.addAll(permissions);
    }

    /** The negative button shows only when its text was set. */
    public BindingDialog buildDialog() {
        BindingDialog dialog = new BindingDialog(context);
        dialog.binding.titleText.setText(title);
        dialog.binding.messageText.setText(message);
        dialog.binding.positiveButton.setText(positiveText);
        dialog.binding.negativeButton.setText(negativeText);
        dialog.flag = negativeText != null;
        dialog.items.addAll(deniedPermissions);
        return dialog;
    }
}
