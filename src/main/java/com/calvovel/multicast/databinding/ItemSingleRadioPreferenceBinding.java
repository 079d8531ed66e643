/*
 * Inflates item_single_radio_preference and keeps its ConstraintLayout root, a FrameLayout, an
 * ImageView and four TextViews. The short inflate passes no parent to the full one, which inflates
 * detached and attaches on request. It looks up six children in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first child not found. The numbered text
 * fields follow lookup order.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

/**
 * Every field is non-null once inflate returns, since any missing child stops construction.
 */
public final class ItemSingleRadioPreferenceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Parameters follow lookup order, not field order, with textView1 before the frame and image;
     * four TextView arguments of the same type mean a swap still compiles.
     */
    public ItemSingleRadioPreferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView1, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleRadioPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleRadioPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root, which the final cast needs.
        View root = inflater.inflate(R.layout.item_single_radio_preference, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // Six lookups; whichever fails first sets id and leaves the block, so only that child is
        // reported.
        missingId: {
            TextView textView1 = ViewBindings.findChildViewById(root, 2131362245);
            if (textView1 == null) {
                id = 2131362245;
                break missingId;
            }
            // A container child; if it is absent, inflation stops before the image view is
            // searched.
            FrameLayout frameLayout = ViewBindings.findChildViewById(root, 2131362353);
            if (frameLayout == null) {
                id = 2131362353;
                break missingId;
            }
            ImageView imageView = ViewBindings.findChildViewById(root, 2131362661);
            if (imageView == null) {
                id = 2131362661;
                break missingId;
            }
            TextView textView2 = ViewBindings.findChildViewById(root, 2131362751);
            if (textView2 == null) {
                id = 2131362751;
                break missingId;
            }
            TextView textView3 = ViewBindings.findChildViewById(root, 2131362908);
            if (textView3 == null) {
                id = 2131362908;
                break missingId;
            }
            TextView textView4 = ViewBindings.findChildViewById(root, 2131362946);
            if (textView4 == null) {
                id = 2131362946;
                break missingId;
            }
            // The cast requires a ConstraintLayout root; arguments follow constructor order.
            return new ItemSingleRadioPreferenceBinding((ConstraintLayout) root, textView1, frameLayout, imageView, textView2, textView3, textView4);
        }
        // Converts the recorded id to a resource name for the error text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
