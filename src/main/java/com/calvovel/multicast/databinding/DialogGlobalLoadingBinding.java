/*
 * Inflates dialog_global_loading and returns its LinearLayout root with the content view, which is
 * exposed as both text and loadingText. The one-argument inflate delegates with a null parent and
 * no attachment. The three-argument form checks content and then image_loading. It throws a
 * NullPointerException naming the first one missing, and passes only content to the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.R;

public final class DialogGlobalLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    /* The same views under the names the screen's code uses. */
    @NonNull
    public final TextView loadingText;

    /**
     * Both text fields are assigned the same argument, so they always refer to one view.
     */
    public DialogGlobalLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
        this.loadingText = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the root joins parent only through the
        // addView below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_global_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // content is checked before image_loading, so a layout missing both reports content.
            id = R.id.content;
            TextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.image_loading;
            // image_loading must exist and be an AppCompatImageView for inflation to succeed, but
            // it is not stored in the binding.
            AppCompatImageView loadingAnimation = ViewBindings.findChildViewById(root, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            return new DialogGlobalLoadingBinding((LinearLayout) root, text);
        }
        // For example, a layout with content but no image_loading reaches this point with id equal
        // to R.id.image_loading.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
