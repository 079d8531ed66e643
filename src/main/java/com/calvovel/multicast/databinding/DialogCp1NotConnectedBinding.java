/*
 * Inflates dialog_cp1_not_connected and returns a binding that keeps only the LinearLayout root.
 * The one-argument inflate delegates with a null parent and no attachment. The three-argument form
 * still requires btn_cancel and btn_ok to be present, and throws a NullPointerException naming the
 * first one that is missing, so this binding is a presence check on those two views rather than a
 * holder for them.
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

public final class DialogCp1NotConnectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogCp1NotConnectedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCp1NotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCp1NotConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent, when given, only supplies layout parameters. A null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_cp1_not_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // btn_cancel is checked before btn_ok, so if both are missing, btn_cancel is the one
            // reported.
            id = R.id.btn_cancel;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            // Neither button is stored, so callers that need them must find them from getRoot().
            return new DialogCp1NotConnectedBinding((LinearLayout) root);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
