/*
 * Inflates item_normal_login_account and exposes its ConstraintLayout root plus an image view and
 * a text view. The one-argument inflate delegates to the three-argument form. That form inflates
 * without attaching, optionally adds the root to the parent, then looks up three children in a
 * fixed order. It either builds the binding or throws a NullPointerException carrying the resource
 * name of the first child not found.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

/**
 * Instances come from inflate, which ensures every field refers to a view found inside rootView.
 */
public final class ItemNormalLoginAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemNormalLoginAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormalLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormalLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // so that root stays the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.item_normal_login_account, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        missingId: {
            // Checked first, so if both this child and a later one are missing, this id is the one
            // named in the exception.
            ImageView imageViewTag = ViewBindings.findChildViewById(root, 2131362332);
            if (imageViewTag == null) {
                id = 2131362332;
                break missingId;
            }
            AppCompatImageView imageView = ViewBindings.findChildViewById(root, 2131362438);
            if (imageView == null) {
                id = 2131362438;
                break missingId;
            }
            AppCompatTextView textView = ViewBindings.findChildViewById(root, 2131362532);
            if (textView == null) {
                id = 2131362532;
                break missingId;
            }
            // Children are passed in the constructor's order; the cast requires the layout root to
            // be a ConstraintLayout.
            return new ItemNormalLoginAccountBinding((ConstraintLayout) root, imageView, textView);
        }
        // getResourceName turns the numeric id back into a package:type/name string for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
