/*
 * Inflates item_single_account_adapter and keeps only its ConstraintLayout root. Inflation still
 * requires four children, checked in this order: two image views, a radio button and a text view.
 * The first one not found is reported by resource name in a NullPointerException, and callers
 * reach the children through the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

/**
 * Only rootView is stored, so views inside the item are reached from getRoot.
 */
public final class ItemSingleAccountAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemSingleAccountAdapterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleAccountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's top view; the parent, if any, only shapes
        // layout params.
        View root = inflater.inflate(R.layout.item_single_account_adapter, parent, false);
        // parent must be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // Each break records the failing id; reaching the return means all four lookups succeeded.
        missingId: {
            AppCompatImageView imageViewTag = ViewBindings.findChildViewById(root, 2131362343);
            if (imageViewTag == null) {
                id = 2131362343;
                break missingId;
            }
            AppCompatImageView imageView = ViewBindings.findChildViewById(root, 2131362347);
            if (imageView == null) {
                id = 2131362347;
                break missingId;
            }
            // Typed as AppCompatRadioButton, so a view of another class under this id fails the
            // cast on assignment.
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(root, 2131362656);
            if (radioButton == null) {
                id = 2131362656;
                break missingId;
            }
            TextView textView = ViewBindings.findChildViewById(root, 2131362946);
            if (textView == null) {
                id = 2131362946;
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new ItemSingleAccountAdapterBinding((ConstraintLayout) root);
        }
        // Turns the recorded id into a resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
