/*
 * Inflates the dialog_input_target_full_rist_url layout and returns its ConstraintLayout root
 * along with a title text, a confirm text, a URL input field and a divider. Callers use one of the
 * two static inflate methods, which find each child by ID and then pass the references to the
 * constructor. All six looked-up IDs must exist in the layout, or inflation stops with a
 * NullPointerException that names the first missing one.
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

public final class DialogInputTargetFullRistUrlBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView confirmText;
    public final EditText urlInput;
    public final View divider;

    public DialogInputTargetFullRistUrlBinding(ConstraintLayout root, TextView titleText, TextView confirmText, EditText urlInput, View divider) {
        this.root = root;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.urlInput = urlInput;
        this.divider = divider;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Inflates with no parent, so no parent layout params are applied and the view is never
     * attached.
     */
    public static DialogInputTargetFullRistUrlBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * When attach is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    public static DialogInputTargetFullRistUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent, while the next line decides whether to attach.
        View view = inflater.inflate(R.layout.dialog_input_target_full_rist_url, parent, false);
        // The view is added before the ID checks run, so if a check throws, parent already holds
        // the new view.
        if (attach) parent.addView(view);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        // The confirmText field receives the view whose ID is messageText.
        TextView confirmText = ViewBindings.findChildViewById(view, R.id.messageText);
        if (confirmText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messageText));
        EditText urlInput = ViewBindings.findChildViewById(view, R.id.urlInput);
        if (urlInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.urlInput));
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.divider));
        TextView hintText = ViewBindings.findChildViewById(view, R.id.hintText);
        if (hintText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.hintText));
        TextView exampleText = ViewBindings.findChildViewById(view, R.id.title);
        if (exampleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        // The cast requires the layout's top element to be a ConstraintLayout; any other type
        // throws ClassCastException.
        return new DialogInputTargetFullRistUrlBinding((ConstraintLayout) view, titleText, confirmText, urlInput, divider);
    }
}
