/*
 * Inflates dialog_graphic_delete_comfirm with a ConstraintLayout root and returns the btn_cancel
 * and btn_confirm views as firstText and secondText. The one-argument inflate delegates to the
 * three-argument form with a null parent. That form inflates detached and attaches by hand if
 * asked. It then requires six ids in a fixed order: btn_cancel, btn_confirm, content,
 * horizontal_divider, title and vertical_divider. The first one missing produces a
 * NullPointerException with its resource name; otherwise the binding is built from the two
 * buttons.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.google.android.material.divider.MaterialDivider;

public final class DialogGraphicDeleteComfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Only btn_cancel and btn_confirm are passed in, as firstText and secondText, even though
     * inflate checks six views.
     */
    public DialogGraphicDeleteComfirmBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogGraphicDeleteComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGraphicDeleteComfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the manual addView below is the only
        // attachment, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_graphic_delete_comfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it names exactly the view
            // that was not found.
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

            id = R.id.content;
            TextView thirdText = ViewBindings.findChildViewById(root, id);
            if (thirdText == null) {
                break missingId;
            }

            // Both dividers are looked up as MaterialDivider, so a view with either id must be of
            // that class or the assignment throws ClassCastException.
            id = R.id.horizontal_divider;
            MaterialDivider fourthDivider = ViewBindings.findChildViewById(root, id);
            if (fourthDivider == null) {
                break missingId;
            }

            // title is checked between the two dividers, which sets the order in which missing
            // views are reported.
            id = R.id.title;
            TextView fourthText = ViewBindings.findChildViewById(root, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.vertical_divider;
            MaterialDivider fifthDivider = ViewBindings.findChildViewById(root, id);
            if (fifthDivider == null) {
                break missingId;
            }

            // content, title and both dividers must exist for this line to run, but none of them
            // is stored.
            return new DialogGraphicDeleteComfirmBinding((ConstraintLayout) root, firstText,
                    secondText);
        }
        // For example, a layout that lacks both horizontal_divider and vertical_divider reports
        // horizontal_divider, because it comes earlier in the order.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
