/*
 * Binds the device setup layout, whose single required child is a fragment container. inflate
 * builds the tree, checks that the container exists and returns a binding holding only the root
 * ConstraintLayout. If the container is not found, it throws a NullPointerException that names the
 * id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.calvovel.multicast.R;

public final class ActivityDeviceSetupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public ActivityDeviceSetupBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityDeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSetupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so the result is the layout's own root; attaching to a non-null
        // parent happens only when asked.
        View root = inflater.inflate(R.layout.activity_device_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(root, id);
        // A found container is the one condition for success; the cast fails if the layout's root
        // is not a ConstraintLayout.
        if (fragmentContainer != null) {
            return new ActivityDeviceSetupBinding((ConstraintLayout) root);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
