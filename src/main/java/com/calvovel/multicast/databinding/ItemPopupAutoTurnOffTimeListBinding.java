/*
 * Inflates item_popup_auto_turn_off_time_list and exposes only its LinearLayoutCompat root.
 * Inflation still insists that one text child be present, and throws a NullPointerException with
 * that child's resource name if it is not.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calvovel.multicast.R;

/**
 * Callers reach children through getRoot, since only the root is stored.
 */
public final class ItemPopupAutoTurnOffTimeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public ItemPopupAutoTurnOffTimeListBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupAutoTurnOffTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupAutoTurnOffTimeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout root; the parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_popup_auto_turn_off_time_list, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        missingId: {
            // Verifies the content child exists; the binding is built only if it does.
            AppCompatTextView textViewContent = ViewBindings.findChildViewById(root, 2131362944);
            if (textViewContent == null) {
                id = 2131362944;
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayoutCompat.
            return new ItemPopupAutoTurnOffTimeListBinding((LinearLayoutCompat) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
