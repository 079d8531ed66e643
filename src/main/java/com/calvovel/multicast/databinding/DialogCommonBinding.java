/*
 * Inflates a generic dialog layout with a title, a message and positive and negative buttons, and
 * exposes all four as TextViews over a ConstraintLayout root. Every checked child is kept, so
 * nothing needs a second lookup. Lookups run in order: title, message, positive, negative. The
 * first that is missing ends inflation with a NullPointerException naming its ID.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView messageText;

    /**
     * The positive and negative buttons are typed as TextView, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (title, message, positive, negative) differs from the field declaration
     * order; all four are TextViews, so a swapped argument would compile silently.
     */
    public DialogCommonBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView positiveButton,
            @NonNull TextView negativeButton) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true, the root is added
        // by hand and the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is written before each lookup, so a break carries the ID that failed to the error
        // path.
        missingId:
        {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.positive_button;
            // A view of a class other than TextView under this ID throws ClassCastException on
            // assignment, before any null test.
            TextView positiveButton = ViewBindings.findChildViewById(root, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negative_button;
            TextView negativeButton = ViewBindings.findChildViewById(root, id);
            if (negativeButton == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast requires a ConstraintLayout
            // root.
            return new DialogCommonBinding((ConstraintLayout) root, titleText, messageText,
                    positiveButton, negativeButton);
        }
        // With the negative button missing, for example, the message ends with
        // "com.calvovel.multicast:id/negative_button".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
