/*
 * Inflates the camera-mode dialog and wraps its ConstraintLayout root after confirming that the
 * icon, title divider, option group and title text all exist. None of them becomes a field, so
 * code that fills the options must reach them through getRoot. The first missing ID stops
 * inflation with a NullPointerException that names it.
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

public final class DialogChooseCameraModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public DialogChooseCameraModeBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static DialogChooseCameraModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChooseCameraModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; the root is added to the parent below only
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_camera_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each test, so leaving the block by break carries the ID that failed to
        // the error path.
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

            // The cast assumes the layout's top element is a ConstraintLayout.
            return new DialogChooseCameraModeBinding((ConstraintLayout) root);
        }
        // getResourceName turns the numeric ID into a name such as
        // "com.calvovel.multicast:id/tv_title" for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
