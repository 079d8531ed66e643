/*
 * Inflates dialog_delete_rtmp_url_confirm and returns its LinearLayout root together with the
 * btn_cancel and btn_confirm views as firstText and secondText. Both inflate overloads end in the
 * three-argument one, which inflates without attaching and adds the root to the parent only on
 * request. It then looks up the two ids in order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class DialogDeleteRtmpUrlConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Receives btn_cancel as firstText and btn_confirm as secondText; the fields are final, so the
     * binding never changes after construction.
     */
    public DialogDeleteRtmpUrlConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText) {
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
    public static DialogDeleteRtmpUrlConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteRtmpUrlConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the addView below is the only place the root
        // joins parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_delete_rtmp_url_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // btn_cancel is checked first, so a layout missing both buttons reports btn_cancel.
            id = R.id.btn_cancel;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogDeleteRtmpUrlConfirmBinding((LinearLayout) root, firstText,
                    secondText);
        }
        // For example, if btn_confirm is absent, id is R.id.btn_confirm at this point, and its
        // resource name ends the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
