/*
 * Inflates the reboot-confirmation dialog layout and wraps its root LinearLayout in a binding, but
 * only after checking that the cancel button, confirm button and message text are all present.
 * Callers use either inflate overload and then getRoot to place or show the view. None of the
 * three children is kept as a field, so the checks serve only to reject a layout that lacks those
 * IDs.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class DialogCameraSettingsRebootDeviceConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public DialogCameraSettingsRebootDeviceConfirmBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static DialogCameraSettingsRebootDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogCameraSettingsRebootDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog__camera_settings__reboot_device__confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each check writes its ID into id before testing it, so a break leaves id naming the
        // first view that was not found.
        missingId:
        {
            id = R.id.btn_cancel;
            if (ViewBindings.findChildViewById(root, R.id.btn_cancel) == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            if (ViewBindings.findChildViewById(root, R.id.btn_confirm) == null) {
                break missingId;
            }

            id = R.id.tv_message;
            if (ViewBindings.findChildViewById(root, R.id.tv_message) == null) {
                break missingId;
            }

            return new DialogCameraSettingsRebootDeviceConfirmBinding((LinearLayout) root);
        }
        // With the confirm button missing, for example, the message reads "Missing required view
        // with ID: com.calvovel.multicast:id/btn_confirm".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
