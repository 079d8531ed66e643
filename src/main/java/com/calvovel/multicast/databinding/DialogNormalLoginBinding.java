/*
 * Inflates the normal login dialog layout and exposes its ConstraintLayout root with a cancel
 * text, a subtitle, and two AppCompatTextView views with IDs forgotPasswordText and registerText.
 * The static inflate method looks up those four IDs in order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException that names the first missing one.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogNormalLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cancelText;
    public final TextView subtitleText;
    /**
     * Typed as AppCompatTextView, so the view with this ID must be one; a plain TextView there
     * makes the assignment in inflate throw ClassCastException.
     */
    public final AppCompatTextView forgotPasswordText;
    public final AppCompatTextView registerText;

    public DialogNormalLoginBinding(
            ConstraintLayout root,
            TextView cancelText,
            TextView subtitleText,
            AppCompatTextView forgotPasswordText,
            AppCompatTextView registerText
    ) {
        this.root = root;
        this.cancelText = cancelText;
        this.subtitleText = subtitleText;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Uses no parent, so the view is left detached.
     */
    public static DialogNormalLoginBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * attach may be true only with a non-null parent, since parent.addView is called directly.
     */
    public static DialogNormalLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_normal_login, parent, false);
        // Attachment comes before the checks, so a missing ID leaves the view already in parent.
        if (attach) parent.addView(view);
        TextView cancelText = ViewBindings.findChildViewById(view, R.id.cancelText);
        if (cancelText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cancelText));
        TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitleText);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.subtitleText));
        AppCompatTextView forgotPasswordText = ViewBindings.findChildViewById(view, R.id.forgotPasswordText);
        if (forgotPasswordText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.forgotPasswordText));
        AppCompatTextView registerText = ViewBindings.findChildViewById(view, R.id.registerText);
        if (registerText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.registerText));
        // The root must be a ConstraintLayout for this cast to succeed.
        return new DialogNormalLoginBinding((ConstraintLayout) view, cancelText, subtitleText, forgotPasswordText, registerText);
    }
}
