/*
 * Inflates item_rtmp_platform_search_adapter and exposes its ConstraintLayout root and one text
 * view. The short inflate delegates to the three-argument one, which requires an image child and
 * the text child to be present. If either is missing, it throws a NullPointerException naming the
 * first absent one; otherwise it wraps the root and the text view.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemRtmpPlatformSearchAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemRtmpPlatformSearchAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRtmpPlatformSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRtmpPlatformSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root, not the parent, depends on attachToRoot being false here.
        View root = inflater.inflate(R.layout.item_rtmp_platform_search_adapter, parent, false);
        // When true, parent must not be null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        missingId: {
            // A required child: if it is absent, inflation stops before the text view is looked
            // for.
            ImageView imageView = ViewBindings.findChildViewById(root, 2131362332);
            if (imageView == null) {
                id = 2131362332;
                break missingId;
            }
            AppCompatTextView textView = ViewBindings.findChildViewById(root, 2131363015);
            if (textView == null) {
                id = 2131363015;
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemRtmpPlatformSearchAdapterBinding((ConstraintLayout) root, textView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
