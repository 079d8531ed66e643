/*
 * Binds the Facebook account screen layout: a list, an empty-state text and a title bar under a
 * ConstraintLayout root. inflate builds the tree and checks four ids in order. On the first
 * missing one it throws a NullPointerException naming it; otherwise it hands three of the found
 * views to the constructor. The constructor stores the list under two field names that refer to
 * one RecyclerView object.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * Each binding wraps exactly one inflated tree; its fields are set once in the constructor.
 */
public final class ActivityFacebookAccountBinding implements ViewBinding {

    public final TextView emptyText;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    /** The account list as FacebookAccountAdapter names it. */
    @NonNull
    public final RecyclerView recyclerview;

    public ActivityFacebookAccountBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RecyclerView recyclerList, @NonNull TextView emptyText,
                                           @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        // Both list fields get the same reference, so an adapter or layout manager set through
        // either one applies to the single list.
        this.recyclerview = recyclerList;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacebookAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacebookAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching is done
        // separately, and only with a non-null parent.
        View root = inflater.inflate(R.layout.activity_facebook_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id currently being looked up, so a break leaves it naming the first missing
        // view.
        int id;
        missingId: {
            // A null from any findChildViewById call below ends the block and leads to the throw.
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(root, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(root, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(root, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new ActivityFacebookAccountBinding((ConstraintLayout) root, recyclerList, emptyText,
                    titleBar);
        }
        // getResourceName gives the "package:id/entry" form; for example, a missing empty_text
        // produces a message ending in "id/empty_text".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
