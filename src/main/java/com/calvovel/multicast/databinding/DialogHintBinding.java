/*
 * Inflates dialog_hint and returns a binding that holds only its LinearLayout root. The
 * one-argument inflate passes a null parent and no attachment to the three-argument form. That
 * form requires hint_text, as an AppCompatTextView, and image_hint, as an AppCompatImageView. It
 * throws a NullPointerException naming the first one missing, so a returned binding guarantees
 * that both exist even though neither is kept.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvovel.multicast.R;

public final class DialogHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogHintBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply layout parameters only; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // hint_text is checked first, so a layout lacking both views reports hint_text.
            id = R.id.hint_text;
            AppCompatTextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.image_hint;
            // A view with this id that is not an AppCompatImageView fails with ClassCastException
            // here rather than reaching the null check.
            AppCompatImageView warningIcon = ViewBindings.findChildViewById(root, id);
            if (warningIcon == null) {
                break missingId;
            }

            // Neither checked view is stored; callers find them through getRoot().
            return new DialogHintBinding((LinearLayout) root);
        }
        // Builds the message from the full resource name of whichever id the block was left with.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
