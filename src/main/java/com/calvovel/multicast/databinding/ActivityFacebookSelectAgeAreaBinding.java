/*
 * Binds the Facebook age/area selection layout: a RecyclerView and a title bar under a
 * LinearLayout root. inflate builds the tree and requires both children, throwing a
 * NullPointerException that names whichever one is missing first. Otherwise it passes both to the
 * constructor, which only stores them.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * Wraps one inflated tree; the three fields are set once and never reassigned.
 */
public final class ActivityFacebookSelectAgeAreaBinding implements ViewBinding {
    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    public ActivityFacebookSelectAgeAreaBinding(@NonNull LinearLayout rootView,
                                                 @NonNull RecyclerView recyclerList, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacebookSelectAgeAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left unattached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacebookSelectAgeAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root; attaching to parent happens
        // below only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_facebook_select_age_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id under lookup, so the exception message names the first absent view.
        int id;
        missingId: {
            // recycler_list is checked before titleBar, so if both are missing the message names
            // recycler_list.
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(root, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new ActivityFacebookSelectAgeAreaBinding((LinearLayout) root, recyclerList,
                    titleBar);
        }
        // getResourceName returns the full "package:id/entry" name; a missing titleBar gives one
        // ending in "id/titleBar".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
