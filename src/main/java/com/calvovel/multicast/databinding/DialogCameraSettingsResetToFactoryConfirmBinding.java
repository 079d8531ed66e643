/*
 * Inflates the factory-reset confirmation dialog and returns a binding over its root LinearLayout
 * once the cancel button, confirm button and message text have been found. The single-argument
 * inflate delegates to the three-argument form with no parent, and getRoot hands back the same
 * root. The children are looked up only to prove they exist; callers that need them must find them
 * again through the root.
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

public final class DialogCameraSettingsResetToFactoryConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public DialogCameraSettingsResetToFactoryConfirmBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static DialogCameraSettingsResetToFactoryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogCameraSettingsResetToFactoryConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; adding to the parent is done here
        // by hand, so a true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.dialog__camera_settings__reset_to_factory__confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The labelled block turns the first failed lookup into a jump to the error path, carrying
        // the ID just tried in id.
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

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new DialogCameraSettingsResetToFactoryConfirmBinding((LinearLayout) root);
        }
        // getResourceName gives the package-qualified name, such as
        // "com.calvovel.multicast:id/tv_message", so the message shows which view is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
