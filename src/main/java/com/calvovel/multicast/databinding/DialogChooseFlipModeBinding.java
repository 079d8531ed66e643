/*
 * Inflates the flip-mode dialog and wraps its ConstraintLayout root in a binding once the icon,
 * title divider, option group and title text have been found. The checked children are not kept as
 * fields. Inflation fails fast: the first absent ID raises a NullPointerException before any
 * binding is created.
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

public final class DialogChooseFlipModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public DialogChooseFlipModeBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static DialogChooseFlipModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChooseFlipModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; when attachToParent is true,
        // the root is added by hand and the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_choose_flip_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The lookups run in a fixed order, and the ID stored just before a failing lookup is the
        // one reported.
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

            // The cast assumes the layout's root element is a ConstraintLayout; any other type
            // throws ClassCastException.
            return new DialogChooseFlipModeBinding((ConstraintLayout) root);
        }
        // If the icon is missing, for example, id is still R.id.icon_image and the message ends
        // with "com.calvovel.multicast:id/icon_image".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
