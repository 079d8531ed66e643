package request;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ui.dialog.BindingDialog;
import permission.PermissionRequest;
import permission.PermissionResultCallback;

/**
 * Stand-in for PermissionX's ExplainScope and ForwardScope (not served here): shows the app's
 * rationale dialog; its positive button asks again (or, for permissions denied for good, opens
 * the app's system settings), its negative button ends the request with what is granted.
 */
public final class DialogScope {
    public final PermissionRequest request;
    public final PermissionResultCallback callback;
    public final boolean forward;

    public DialogScope(PermissionRequest request, PermissionResultCallback callback, boolean forward) {
        this.request = request;
        this.callback = callback;
        this.forward = forward;
    }

    public void showExplainDialog(BindingDialog dialog) {
        show(dialog);
    }

    public void showForwardDialog(BindingDialog dialog) {
        show(dialog);
    }

    private void show(BindingDialog dialog) {
        dialog.binding.positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (forward) {
                request.fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", request.fragment.requireContext().getPackageName(), null)));
                request.finish(callback);
            } else {
                request.launch(callback);
            }
        });
        dialog.binding.negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            request.finish(callback);
        });
        dialog.show();
    }
}
