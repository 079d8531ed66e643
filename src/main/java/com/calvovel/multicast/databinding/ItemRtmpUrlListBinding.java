/*
 * Inflates item_rtmp_url_list and keeps only the ConstraintLayout root. Inflation checks four
 * children in order: up, down and delete image views, then a text view. It throws a
 * NullPointerException with the resource name of the first one missing, and callers reach those
 * children through the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

/**
 * Only the root is held, so getRoot is the only way into the item's views.
 */
public final class ItemRtmpUrlListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemRtmpUrlListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRtmpUrlListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRtmpUrlListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so root is the layout's own top view; the parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.item_rtmp_url_list, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // Four lookups in a row; the first failure sets id and exits, so later children are not
        // searched.
        missingId: {
            AppCompatImageView imageViewUp = ViewBindings.findChildViewById(root, 2131362342);
            if (imageViewUp == null) {
                id = 2131362342;
                break missingId;
            }
            AppCompatImageView imageViewDown = ViewBindings.findChildViewById(root, 2131362343);
            if (imageViewDown == null) {
                id = 2131362343;
                break missingId;
            }
            AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(root, 2131362345);
            if (imageViewDelete == null) {
                id = 2131362345;
                break missingId;
            }
            // The last check; if it passes, every required child is present.
            TextView textView = ViewBindings.findChildViewById(root, 2131362946);
            if (textView == null) {
                id = 2131362946;
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemRtmpUrlListBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
