/*
 * Inflates item_select_access_point_chanel_area and exposes its LinearLayout root and a single
 * CheckedTextView. With only one required child, the full inflate checks it directly. When that
 * child is absent, it throws a NullPointerException with the child's resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class ItemSelectAccessPointChanelAreaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    public ItemSelectAccessPointChanelAreaBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView checkedTextView) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAccessPointChanelAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectAccessPointChanelAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps root the inflated view; the parent, if given, only sets layout
        // params.
        View root = inflater.inflate(R.layout.item_select_access_point_chanel_area, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        CheckedTextView checkedTextView = ViewBindings.findChildViewById(root, 2131362015);
        if (checkedTextView == null) {
            // The same id as the lookup is named, since it is the only child checked.
            String missingId = root.getResources().getResourceName(2131362015);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a LinearLayout.
        return new ItemSelectAccessPointChanelAreaBinding((LinearLayout) root, checkedTextView);
    }
}
