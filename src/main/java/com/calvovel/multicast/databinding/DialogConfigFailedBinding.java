/*
 * Inflates the dialog_config_failed layout and returns its LinearLayout root together with the
 * btn_close and btn_retry views, exposed as firstText and secondText. The one-argument inflate
 * delegates to the three-argument one with no parent. That method inflates the layout, attaches it
 * to the parent if asked, and then checks each required id in turn. It either builds the binding
 * or throws a NullPointerException that names the first id it could not find.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class DialogConfigFailedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * All fields are final and are set only here; inflate passes btn_close as firstText and
     * btn_retry as secondText.
     */
    public DialogConfigFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfigFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfigFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so parent only supplies layout parameters.
        // When attachToParent is true, the root is added below, so a null parent then fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_config_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so a break always leaves the id of the view
            // that came back null.
            id = R.id.btn_close;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            return new DialogConfigFailedBinding((LinearLayout) root, firstText, secondText);
        }
        // For example, a layout that has btn_close but lacks btn_retry breaks with id equal to
        // R.id.btn_retry, so the message ends with that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
