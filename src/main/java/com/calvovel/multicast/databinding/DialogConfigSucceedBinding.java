/*
 * Inflates dialog_config_succeed, requires a btn_ok view inside its LinearLayout root and exposes
 * that view as text. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates without attaching, adds the root to the parent by hand if asked, and then
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class DialogConfigSucceedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public DialogConfigSucceedBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfigSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfigSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent before the lookup below, so when btn_ok is missing the
        // exception is thrown with the root already attached. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.dialog_config_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // btn_ok is the only required id, so every missing-view message from this method names
            // it.
            id = R.id.btn_ok;
            TextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            // If the layout's root is not a LinearLayout, this cast throws ClassCastException
            // instead.
            return new DialogConfigSucceedBinding((LinearLayout) root, text);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
