/*
 * Inflates item_sale_point_select and exposes its ConstraintLayout root, a CheckedTextView and a
 * TextView. The short inflate passes a null parent and false to the full one. That one inflates
 * detached, attaches on request and finds both children in order. It either builds the binding or
 * throws a NullPointerException naming the first child not found.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemSalePointSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    @NonNull
    public final TextView textView;

    public ItemSalePointSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView checkedTextView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalePointSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalePointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root, which the cast below
        // needs.
        View root = inflater.inflate(R.layout.item_sale_point_select, parent, false);
        // A true flag must come with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        missingId: {
            // Looked up first, so its id is the one reported when both children are missing.
            CheckedTextView checkedTextView = ViewBindings.findChildViewById(root, 2131362015);
            if (checkedTextView == null) {
                id = 2131362015;
                break missingId;
            }
            TextView textView = ViewBindings.findChildViewById(root, 2131362933);
            if (textView == null) {
                id = 2131362933;
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new ItemSalePointSelectBinding((ConstraintLayout) root, checkedTextView, textView);
        }
        // Turns the failing numeric id into a resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
