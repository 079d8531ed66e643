/*
 * Inflates the dialog_input_target_rist_url layout and returns a binding that exposes only its
 * ConstraintLayout root and two plain View children. The static inflate method checks nine child
 * IDs in a fixed order and only then builds the binding. If an ID is absent, it throws a
 * NullPointerException that names the first missing one. Because of those checks, the layout must
 * keep all nine IDs, including the text and input views the binding does not expose.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogInputTargetRistUrlBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the view whose ID is divider.
     */
    public final View contentView;
    /**
     * Holds the view whose ID is bottomDivider.
     */
    public final View footerView;

    public DialogInputTargetRistUrlBinding(ConstraintLayout root, View contentView, View footerView) {
        this.root = root;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * No parent is given, so the returned root is detached and has no parent-derived layout
     * params.
     */
    public static DialogInputTargetRistUrlBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Calling this with attach true and a null parent throws from parent.addView before any ID is
     * checked.
     */
    public static DialogInputTargetRistUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_input_target_rist_url, parent, false);
        // Attachment comes before the checks, so a failing check leaves the new view already
        // inside parent.
        if (attach) parent.addView(view);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        TextView messageText = ViewBindings.findChildViewById(view, R.id.messageText);
        if (messageText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messageText));
        EditText streamInput = ViewBindings.findChildViewById(view, R.id.streamInput);
        if (streamInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.streamInput));
        EditText urlInput = ViewBindings.findChildViewById(view, R.id.urlInput);
        if (urlInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.urlInput));
        // The View type here accepts whatever widget carries the divider ID, so this lookup can
        // fail only when the ID is absent, never on type.
        View contentView = ViewBindings.findChildViewById(view, R.id.divider);
        if (contentView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.divider));
        View footerView = ViewBindings.findChildViewById(view, R.id.bottomDivider);
        if (footerView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomDivider));
        TextView hintText = ViewBindings.findChildViewById(view, R.id.hintText);
        if (hintText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.hintText));
        TextView exampleText = ViewBindings.findChildViewById(view, R.id.exampleText);
        if (exampleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.exampleText));
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new DialogInputTargetRistUrlBinding((ConstraintLayout) view, contentView, footerView);
    }
}
