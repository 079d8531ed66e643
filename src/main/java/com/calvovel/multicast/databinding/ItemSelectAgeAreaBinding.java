/*
 * Inflates item_select_age_area and keeps its ConstraintLayout root, two image views and a text
 * view. Both inflate forms end in the three-argument one, which inflates detached and adds the
 * root to the parent only on request. It resolves the three children in a fixed order and throws a
 * NullPointerException with the first missing child's resource name. Otherwise it passes them to
 * the constructor.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemSelectAgeAreaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView textView;

    /**
     * Two ImageView parameters sit side by side, so swapping them compiles but exchanges the first
     * and second image views.
     */
    public ItemSelectAgeAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAgeAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectAgeAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result the layout's own root, which the cast at the end needs.
        View root = inflater.inflate(R.layout.item_select_age_area, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // Lookup order is first image, second image, then text; when several are missing, the
        // earliest one is reported.
        missingId: {
            ImageView firstImageView = ViewBindings.findChildViewById(root, 2131362335);
            if (firstImageView == null) {
                id = 2131362335;
                break missingId;
            }
            ImageView secondImageView = ViewBindings.findChildViewById(root, 2131362387);
            if (secondImageView == null) {
                id = 2131362387;
                break missingId;
            }
            TextView textView = ViewBindings.findChildViewById(root, 2131362532);
            if (textView == null) {
                id = 2131362532;
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new ItemSelectAgeAreaBinding((ConstraintLayout) root, firstImageView, secondImageView, textView);
        }
        // The failing id becomes a package-qualified resource name for the error text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
