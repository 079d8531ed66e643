/*
 * Inflates dialog_custom_palatte with a ConstraintLayout root and exposes its palette view as a
 * CustomPalette. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates detached, attaches by hand if requested, and either returns the binding or
 * throws a NullPointerException naming palette, the only required id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomPalette;

public final class DialogCustomPalatteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomPalette customPalette;

    /**
     * customPalette is the view with id palette, as found by inflate.
     */
    public DialogCustomPalatteBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomPalette customPalette) {
        this.rootView = rootView;
        this.customPalette = customPalette;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomPalatteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomPalatteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view here; the manual addView below does that, and it
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_custom_palatte, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.palette;
            // The generic lookup casts to CustomPalette on assignment, so a view with this id of
            // another class throws ClassCastException rather than reaching the null check.
            CustomPalette customPalette = ViewBindings.findChildViewById(root, id);
            if (customPalette == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new DialogCustomPalatteBinding((ConstraintLayout) root, customPalette);
        }
        // Reached only when palette is absent, so the message always names that id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
