/*
 * Binds the device update layout to typed references. inflate builds the tree, then checks nine
 * required children in a fixed order inside a labelled block. The first lookup that returns null
 * breaks out, and the method throws a NullPointerException naming that id. Otherwise the found
 * views go to the constructor, which only stores them, and callers then read the public final
 * fields and getRoot().
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * Holds the views of one inflated instance of the layout; a new inflation yields a new binding.
 */
public final class ActivityDeviceUpdateBinding implements ViewBinding {
    public final ImageView actionArrow;

    /**
     * Filled from the action_icon lookup in inflate.
     */
    public final TextView actionText;

    public final ImageView deviceImage;

    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout rootView;

    public final TextView bodyLabel;

    public final TextView versionText;

    /**
     * Stores its arguments without checks; inflate calls it only once every required lookup has
     * succeeded.
     */
    public ActivityDeviceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyLabel,
                                        @NonNull TextView versionText, @NonNull ImageView deviceImage,
                                        @NonNull TextView descriptionText, @NonNull TextView actionText, @NonNull ImageView actionArrow) {
        this.rootView = rootView;
        this.bodyLabel = bodyLabel;
        this.versionText = versionText;
        this.deviceImage = deviceImage;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.actionArrow = actionArrow;
    }

    @NonNull
    public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; parent, when non-null,
        // only provides layout params here.
        View root = inflater.inflate(R.layout.activity_device_update, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Tracks the id being looked up, so the error below reports the first one that was not
        // found.
        int id;
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(root, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.body_label;
            TextView bodyLabel = ViewBindings.findChildViewById(root, id);
            if (bodyLabel == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(root, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.device_image;
            ImageView deviceImage = ViewBindings.findChildViewById(root, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.spacer;
            ImageView spacer = ViewBindings.findChildViewById(root, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(root, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.action_icon;
            TextView actionText = ViewBindings.findChildViewById(root, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.action_arrow;
            ImageView actionArrow = ViewBindings.findChildViewById(root, id);
            if (actionArrow == null) {
                break missingId;
            }

            id = R.id.update_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new ActivityDeviceUpdateBinding((ConstraintLayout) root, bodyLabel, versionText, deviceImage,
                    descriptionText, actionText, actionArrow);
        }
        // Reached only by a break; for a missing body_label, for example, the name ends in
        // "id/body_label".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
