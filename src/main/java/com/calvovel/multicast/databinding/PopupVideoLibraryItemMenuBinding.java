/*
 * Inflates the popup menu for a video-library item and exposes its two AppCompatTextView entries.
 * The inflate method checks five child views in turn and builds the binding only if all of them
 * exist. Otherwise it throws with the name of the first missing ID.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopupVideoLibraryItemMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView renameItem;
    public final AppCompatTextView deleteItem;

    /**
     * The parameters renameView and deleteView are stored in the renameItem and deleteItem fields.
     */
    public PopupVideoLibraryItemMenuBinding(ConstraintLayout rootView, AppCompatTextView renameView, AppCompatTextView deleteView) {
        this.rootView = rootView;
        this.renameItem = renameView;
        this.deleteItem = deleteView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PopupVideoLibraryItemMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupVideoLibraryItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558745, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so the final throw names exactly the view whose lookup
        // returned null.
        int id = 2131361895;
        // The two image views and the LinearLayoutCompat are required to exist but are not kept in
        // the binding.
        AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131361895);
        if (icon1 != null) {
            id = 2131361896;
            AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131361896);
            if (icon2 != null) {
                id = 2131361948;
                AppCompatTextView renameView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131361948);
                if (renameView != null) {
                    id = 2131361949;
                    AppCompatTextView deleteView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131361949);
                    if (deleteView != null) {
                        id = 2131362063;
                        LinearLayoutCompat li = (LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131362063);
                        if (li != null) {
                            // This line runs only when all five lookups succeed. The root must be
                            // a ConstraintLayout or the cast fails.
                            return new PopupVideoLibraryItemMenuBinding((ConstraintLayout) root, renameView, deleteView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
