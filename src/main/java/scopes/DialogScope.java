package scopes;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.permission.PermissionRequest;
import app.ui.dialog.BindingDialog;

/**
 * What an explain or settings dialog of a permission request may do: its positive button goes
 * on (asks for the permissions, or opens the app's settings page); its negative button ends the
 * request as denied.
 */
public final class DialogScope {
    public final PermissionRequest request;

    public DialogScope(PermissionRequest request) {
        this.request = request;
    }

    /** The explain dialog: positive asks the system for the permissions it lists. */
    public void showDialog(BindingDialog dialog) {
        dialog.binding.positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            request.ask();
        });
        dialog.binding.negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            request.finish();
        });
        dialog.show();
    }

    /** The settings dialog: positive opens the app's details page, where they can be granted. */
    public void presentDialog(BindingDialog dialog) {
        dialog.binding.positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", request.host.getPackageName(), null));
            request.host.startActivity(intent);
            request.finish();
        });
        dialog.binding.negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            request.finish();
        });
        dialog.show();
    }
}
