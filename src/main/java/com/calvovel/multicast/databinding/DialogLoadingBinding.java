/*
 * Inflates the loading dialog layout and exposes its ConstraintLayout root and one message text.
 * Inflation requires a CustomLoadingView2 with ID loadingView and a TextView with ID detailText.
 * If either is missing, it throws a NullPointerException that names whichever is missing first.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomLoadingView2;

public final class DialogLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the TextView whose ID is detailText.
     */
    public final TextView messageText;

    public DialogLoadingBinding(ConstraintLayout root, TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Inflates with no parent, so the root stays detached.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_loading, parent, false);
        // parent must be non-null when attach is true, and the view is added before the ID checks.
        if (attach) parent.addView(view);
        CustomLoadingView2 loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
        if (loadingView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        TextView messageText = ViewBindings.findChildViewById(view, R.id.detailText);
        if (messageText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.detailText));
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new DialogLoadingBinding((ConstraintLayout) view, messageText);
    }
}
