/*
 * Inflates the privacy and service agreement confirmation dialog layout and exposes its
 * ConstraintLayout root with a title and two texts. The static inflate method checks four IDs in
 * order and throws a NullPointerException naming the first missing one, so a TextView with ID
 * title must exist as well. Each field holds the view found by the ID in its own lookup; for
 * example, privacyText holds the view with ID messageText.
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

public final class DialogPrivacyProtocolAndServiceProtocolConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * Holds the view whose ID is messageText.
     */
    public final TextView privacyText;
    /**
     * Holds the view whose ID is detailText.
     */
    public final TextView serviceText;

    public DialogPrivacyProtocolAndServiceProtocolConfirmBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView privacyText,
            TextView serviceText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.privacyText = privacyText;
        this.serviceText = serviceText;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Inflates without a parent, leaving the view detached.
     */
    public static DialogPrivacyProtocolAndServiceProtocolConfirmBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogPrivacyProtocolAndServiceProtocolConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_privacy_protocol_and_service_protocol_confirm, parent, false);
        // parent must be non-null when attach is true, and the view joins parent before any check
        // runs.
        if (attach) parent.addView(view);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        TextView privacyText = ViewBindings.findChildViewById(view, R.id.messageText);
        if (privacyText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messageText));
        TextView serviceText = ViewBindings.findChildViewById(view, R.id.detailText);
        if (serviceText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.detailText));
        TextView confirmText = ViewBindings.findChildViewById(view, R.id.title);
        if (confirmText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        // The cast requires the layout's top element to be a ConstraintLayout, otherwise
        // ClassCastException is thrown.
        return new DialogPrivacyProtocolAndServiceProtocolConfirmBinding((ConstraintLayout) view, titleText, privacyText, serviceText);
    }
}
