/*
 * Inflates the item_no_graphic layout and hands back its root LinearLayout and one TextView as
 * typed fields. Both inflate overloads end in the three-argument one. That one checks that two
 * children exist before building the object, and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.R;

/**
 * Holds views found once at inflation, so callers read fields instead of searching the view tree
 * again.
 */
public final class ItemNoGraphicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public ItemNoGraphicBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static ItemNoGraphicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoGraphicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself, because LayoutInflater
        // returns the parent when told to attach, and the cast below needs the root.
        View root = inflater.inflate(R.layout.item_no_graphic, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // A failed lookup stores its id and breaks out of this block to the throw below; the
        // return inside the block runs only when every lookup succeeds.
        missingId: {
            // The image child is required; if it is absent, its id is the one reported.
            AppCompatImageView imageView = ViewBindings.findChildViewById(root, 2131362331);
            if (imageView == null) {
                id = 2131362331;
                break missingId;
            }
            TextView textView = ViewBindings.findChildViewById(root, 2131362916);
            if (textView == null) {
                id = 2131362916;
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout.
            return new ItemNoGraphicBinding((LinearLayout) root, textView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
