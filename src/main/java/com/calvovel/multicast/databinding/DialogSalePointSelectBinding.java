/*
 * Inflates the sale point selection dialog layout and exposes its ConstraintLayout root, a close
 * button and a RecyclerView. The static inflate method requires the IDs closeIcon, recyclerView
 * and title, and then builds the binding. If one is missing, it throws a NullPointerException that
 * names the first missing one.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class DialogSalePointSelectBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the view whose ID is closeIcon, which must be an ImageButton or the assignment in
     * inflate throws ClassCastException.
     */
    public final ImageButton closeButton;
    public final RecyclerView pointList;

    public DialogSalePointSelectBinding(
            ConstraintLayout root,
            ImageButton closeButton,
            RecyclerView pointList) {
        this.root = root;
        this.closeButton = closeButton;
        this.pointList = pointList;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Inflates with no parent, so the result is detached.
     */
    public static DialogSalePointSelectBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogSalePointSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_sale_point_select, parent, false);
        // parent must be non-null when attach is true, and attaching happens before the ID checks.
        if (attach) parent.addView(view);

        ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.closeIcon);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.closeIcon));

        RecyclerView pointList = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (pointList == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));

        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));

        // The root must be a ConstraintLayout for the cast to succeed.
        return new DialogSalePointSelectBinding(
                (ConstraintLayout) view,
                closeButton,
                pointList
        );
    }
}
