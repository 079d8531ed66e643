/*
 * Inflates dialog_confirm_reconfigure_camera with a ConstraintLayout root and returns the cancel
 * and confirm views as firstText and secondText. Inflation goes through the three-argument
 * inflate; the one-argument form only supplies a null parent and no attachment. That method
 * requires four ids: cancel, confirm, message and title. It throws a NullPointerException naming
 * the first one it cannot find, and builds the binding only when all four are present.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogConfirmReconfigureCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText receive the cancel and confirm views, in that order, from inflate.
     */
    public DialogConfirmReconfigureCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmReconfigureCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmReconfigureCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so parent only supplies layout parameters. When
        // attachToParent is true, the root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirm_reconfigure_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookups run in the order cancel, confirm, message, title. id is reassigned before
        // each one, so the labelled break carries out whichever id returned null.
        missingId: {
            id = R.id.cancel;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            // message and title must both exist for inflation to succeed, although only cancel and
            // confirm reach the constructor.
            id = R.id.message;
            TextView thirdText = ViewBindings.findChildViewById(root, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView fourthText = ViewBindings.findChildViewById(root, id);
            if (fourthText == null) {
                break missingId;
            }

            return new DialogConfirmReconfigureCameraBinding((ConstraintLayout) root,
                    firstText, secondText);
        }
        // For example, a layout that lacks both message and title reports message, because message
        // is checked first and the block is left at once.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
