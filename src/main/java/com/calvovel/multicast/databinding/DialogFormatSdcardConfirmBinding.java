/*
 * Inflates dialog_format_sdcard_confirm and returns a binding that keeps only its LinearLayout
 * root. The one-argument inflate delegates to the three-argument form with a null parent. That
 * form inflates detached, attaches by hand if asked, and requires btn_cancel and btn_ok to be
 * present. It throws a NullPointerException that names the first missing id, and builds the
 * binding only when both are found.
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

public final class DialogFormatSdcardConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogFormatSdcardConfirmBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFormatSdcardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFormatSdcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; attachment happens only through the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_format_sdcard_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each button must be a TextView, because the generic lookup is cast to that type on
            // assignment.
            id = R.id.btn_cancel;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            // If btn_cancel was found but btn_ok was not, the break leaves id at R.id.btn_ok for
            // the message.
            id = R.id.btn_ok;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            // The two buttons are checked but not stored; only the root reaches the binding.
            return new DialogFormatSdcardConfirmBinding((LinearLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
