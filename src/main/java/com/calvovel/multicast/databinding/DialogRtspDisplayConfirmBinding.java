/*
 * Inflates the RTSP display confirmation dialog layout and exposes only its ConstraintLayout root.
 * Before wrapping the root, the static inflate method requires TextViews with IDs titleText,
 * messageText and detailText. If any is missing, it throws a NullPointerException that names the
 * first one missing.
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

public final class DialogRtspDisplayConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;

    public DialogRtspDisplayConfirmBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * No parent is used, so nothing is attached.
     */
    public static DialogRtspDisplayConfirmBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogRtspDisplayConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_rtsp_display_confirm, parent, false);
        // attach true requires a non-null parent, and the view is added before the checks run.
        if (attach) parent.addView(view);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        TextView messageText = ViewBindings.findChildViewById(view, R.id.messageText);
        if (messageText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messageText));
        TextView portraitDisabledText = ViewBindings.findChildViewById(view, R.id.detailText);
        if (portraitDisabledText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.detailText));
        // The root must be a ConstraintLayout or the cast throws ClassCastException.
        return new DialogRtspDisplayConfirmBinding((ConstraintLayout) view);
    }
}
