/*
 * Inflates the dialog_choose_auto_director_mode layout and wraps its ConstraintLayout root once
 * the icon, option group and title text are found. Unlike the other option dialogs, it makes no
 * check for title_divider. No child is kept as a field, and the first missing ID stops inflation
 * with a NullPointerException.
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

public final class DialogChooseCyviTorModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public DialogChooseCyviTorModeBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static DialogChooseCyviTorModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChooseCyviTorModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; the manual addView below runs when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_auto_director_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Three checks run in order, each storing its ID first, so a break reports the first view
        // that was absent.
        missingId:
        {
            id = R.id.icon_image;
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

            // The cast assumes a ConstraintLayout root; the children are not passed on and stay
            // reachable only through getRoot.
            return new DialogChooseCyviTorModeBinding((ConstraintLayout) root);
        }
        // A missing option group, for example, yields "Missing required view with ID:
        // com.calvovel.multicast:id/option_group".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
