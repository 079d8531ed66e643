/*
 * Inflates the server-list popup layout and exposes its ConstraintLayout root and RecyclerView as
 * typed fields. Either inflate method builds the view tree, attaches it if asked, then looks up
 * the list by ID before building the binding.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PopupDevicePushPlatformServersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView serverList;

    public PopupDevicePushPlatformServersBinding(ConstraintLayout rootView, RecyclerView serverList) {
        this.rootView = rootView;
        this.serverList = serverList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PopupDevicePushPlatformServersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and is attached only through addView below,
     * so parent must be non-null when attachToParent is true.
     */
    public static PopupDevicePushPlatformServersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558743, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, 2131362679);
        if (list != null) {
            return new PopupDevicePushPlatformServersBinding((ConstraintLayout) root, list);
        }
        // Reached only when the list lookup returns null; the message names that ID's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362679)));
    }
}
