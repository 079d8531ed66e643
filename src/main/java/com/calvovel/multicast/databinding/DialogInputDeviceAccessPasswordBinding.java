/*
 * Inflates dialog_input_device_access_password with a ConstraintLayout root and exposes six views
 * from it. These are the cancel and confirm texts, the input divider, a CustomPasswordEditText,
 * the title and a CheckBox. The one-argument inflate delegates to the three-argument form with a
 * null parent. That form inflates detached, attaches by hand if asked, and looks up eight ids in
 * alphabetical order: cancel, close, confirm, input_divider, input_password, subtitle, title and
 * toggle_password. The first id not found ends in a NullPointerException naming it. When all are
 * present, six of them are passed to the constructor, and close and subtitle serve only as
 * presence checks.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

public final class DialogInputDeviceAccessPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * checkBox holds the toggle_password view.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * divider holds the input_divider view, typed as a plain View.
     */
    @NonNull
    public final View divider;

    /**
     * passwordInput holds the input_password view.
     */
    @NonNull
    public final CustomPasswordEditText passwordInput;

    /**
     * thirdText holds the title view; subtitle is not kept in any field.
     */
    @NonNull
    public final TextView thirdText;

    /**
     * The parameter order differs from the field order, and checkBox comes last. A call site must
     * follow this signature, not the order of the field declarations.
     */
    public DialogInputDeviceAccessPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View divider,
            @NonNull CustomPasswordEditText passwordInput, @NonNull TextView thirdText,
            @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
        this.passwordInput = passwordInput;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputDeviceAccessPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputDeviceAccessPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the manual addView below needs a non-null
        // parent when attachToParent is true, and it runs before any view is checked.
        View root = inflater.inflate(R.layout.dialog_input_device_access_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.close;
            // close must exist and be an ImageView, but it is not passed to the constructor.
            ImageView passwordIcon = ViewBindings.findChildViewById(root, id);
            if (passwordIcon == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.input_divider;
            // input_divider is accepted as any View type, so this lookup fails only if the id is
            // absent.
            View secondDivider = ViewBindings.findChildViewById(root, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.input_password;
            CustomPasswordEditText passwordInput = ViewBindings.findChildViewById(root, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.subtitle;
            // subtitle is required for inflation to succeed, yet it is not stored.
            TextView subtitle = ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView thirdText = ViewBindings.findChildViewById(root, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.toggle_password;
            // toggle_password is checked last, so it is reported only when the other seven ids are
            // all present.
            CheckBox checkBox = ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }

            // The argument order matches the constructor: firstText, secondText, divider,
            // passwordInput, thirdText and checkBox.
            return new DialogInputDeviceAccessPasswordBinding((ConstraintLayout) root,
                    firstText, secondText, secondDivider, passwordInput, thirdText, checkBox);
        }
        // For example, a layout missing both subtitle and toggle_password reports subtitle, since
        // it is reached first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
