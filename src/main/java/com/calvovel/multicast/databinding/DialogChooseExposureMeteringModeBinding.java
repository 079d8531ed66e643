/*
 * Inflates the exposure-metering mode dialog and returns a binding over its ConstraintLayout root
 * after checking four children: the icon, title divider, option group and title text. The lookups
 * only prove that the views exist; none is stored, so callers reach them through getRoot. A
 * missing child ends inflation with a NullPointerException naming its ID.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogChooseExposureMeteringModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public DialogChooseExposureMeteringModeBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static DialogChooseExposureMeteringModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChooseExposureMeteringModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater compute layout params without attaching; attaching
        // is done below, so a true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.dialog_choose_exposure_metering_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Because each step writes id before its lookup, the ID left in id after a break is the
        // one that was missing.
        missingId:
        {
            id = R.id.icon_image;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.title_divider;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.option_group;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the layout root to
            // be a ConstraintLayout.
            return new DialogChooseExposureMeteringModeBinding((ConstraintLayout) root);
        }
        // With the title divider missing, for example, the message ends with
        // "com.calvovel.multicast:id/title_divider".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
