/*
 * Inflates the logout confirmation dialog layout and exposes its LinearLayout root with cancel and
 * confirm texts. The static inflate method finds both by ID and then stores them through the
 * constructor. If either is absent, it throws a NullPointerException that names the first missing
 * one.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovel.multicast.R;

public final class DialogLogoutLivePlatformConfirmBinding implements ViewBinding {
    /**
     * The root is typed as LinearLayout, so the layout's top element must be one or the cast in
     * inflate throws ClassCastException.
     */
    public final LinearLayout root;
    public final TextView cancelText;
    public final TextView confirmText;

    public DialogLogoutLivePlatformConfirmBinding(LinearLayout root, TextView cancelText, TextView confirmText) {
        this.root = root;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * No parent is used, so nothing is attached.
     */
    public static DialogLogoutLivePlatformConfirmBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogLogoutLivePlatformConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_logout_live_platform_confirm, parent, false);
        // With attach true, parent must be non-null, and attachment happens before the ID checks.
        if (attach) parent.addView(view);
        TextView cancelText = ViewBindings.findChildViewById(view, R.id.cancelText);
        if (cancelText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cancelText));
        TextView confirmText = ViewBindings.findChildViewById(view, R.id.confirmText);
        if (confirmText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.confirmText));
        return new DialogLogoutLivePlatformConfirmBinding((LinearLayout) view, cancelText, confirmText);
    }
}
