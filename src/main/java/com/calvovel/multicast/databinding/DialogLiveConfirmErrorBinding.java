/*
 * Inflates the live confirm error dialog layout and exposes its ConstraintLayout root with title,
 * message, detail and action texts. The static inflate method checks five IDs in order and throws
 * a NullPointerException naming the first missing one, so the layout must also contain a TextView
 * with ID title. The constructor stores the references without checks, which leaves inflate as the
 * path that guarantees non-null fields.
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

public final class DialogLiveConfirmErrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView detailText;
    public final TextView actionText;

    public DialogLiveConfirmErrorBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView messageText,
            TextView detailText,
            TextView actionText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() { return root; }

    /**
     * Inflates with no parent, so the result is never attached.
     */
    public static DialogLiveConfirmErrorBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * attach true with a null parent fails at parent.addView.
     */
    public static DialogLiveConfirmErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false supplies layout params from parent, while the
        // next line decides whether to attach.
        View view = inflater.inflate(R.layout.dialog_live_confirm_error, parent, false);
        // The view is attached before the checks, so a missing ID still leaves it inside parent.
        if (attach) parent.addView(view);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        TextView messageText = ViewBindings.findChildViewById(view, R.id.messageText);
        if (messageText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.messageText));
        TextView detailText = ViewBindings.findChildViewById(view, R.id.detailText);
        if (detailText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.detailText));
        TextView actionText = ViewBindings.findChildViewById(view, R.id.actionText);
        if (actionText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.actionText));
        // Each lookup target must be a TextView, because the typed locals make the assignment
        // throw ClassCastException otherwise.
        TextView cancelText = ViewBindings.findChildViewById(view, R.id.title);
        if (cancelText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        // The root must be a ConstraintLayout for this cast to succeed.
        return new DialogLiveConfirmErrorBinding((ConstraintLayout) view, titleText, messageText, detailText, actionText);
    }
}
