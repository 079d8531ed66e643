/*
 * Inflates dialog_input_device_directly_push with a ConstraintLayout root and exposes only its two
 * divider views, as firstView and secondView. The one-argument inflate passes a null parent and no
 * attachment to the three-argument form. That form inflates detached, attaches by hand if asked,
 * and requires nine ids in turn: cancel, confirm, edit_first, edit_second, input_divider,
 * input_second_divider, subtitle, subtitle_second and title. The first id not found becomes a
 * NullPointerException message. When all nine exist, only input_divider and input_second_divider
 * reach the constructor.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogInputDeviceDirectlyPushBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * firstView holds input_divider, the view inflate finds under that id.
     */
    @NonNull
    public final View firstView;

    /**
     * secondView holds input_second_divider.
     */
    @NonNull
    public final View secondView;

    public DialogInputDeviceDirectlyPushBinding(@NonNull ConstraintLayout rootView,
            @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputDeviceDirectlyPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputDeviceDirectlyPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; the addView below is the only attachment, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_device_directly_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup overwrites id first, so a break leaves id naming the view that came back
            // null.
            id = R.id.cancel;
            TextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.edit_first;
            // The two edit fields must be EditText instances or this assignment throws
            // ClassCastException, and neither is stored.
            EditText postInput = ViewBindings.findChildViewById(root, id);
            if (postInput == null) {
                break missingId;
            }

            id = R.id.edit_second;
            EditText streamInput = ViewBindings.findChildViewById(root, id);
            if (streamInput == null) {
                break missingId;
            }

            id = R.id.input_divider;
            // Both dividers are typed as plain View, so their checks fail only on a missing id.
            View firstDivider = ViewBindings.findChildViewById(root, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.input_second_divider;
            View secondDivider = ViewBindings.findChildViewById(root, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.subtitle;
            // subtitle, subtitle_second and title must exist as TextViews, although none of them
            // is stored.
            TextView thirdText = ViewBindings.findChildViewById(root, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.subtitle_second;
            TextView thirdTextTwo = ViewBindings.findChildViewById(root, id);
            if (thirdTextTwo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView thirdTextLast = ViewBindings.findChildViewById(root, id);
            if (thirdTextLast == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new DialogInputDeviceDirectlyPushBinding((ConstraintLayout) root, firstDivider, secondDivider);
        }
        // For example, a layout lacking edit_second and title reports edit_second, because it is
        // checked fourth and title is checked ninth.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
