/*
 * Inflates dialog_device_record_confirm and returns a binding that holds only the
 * LinearLayoutCompat root. The one-argument inflate passes a null parent and no attachment to the
 * three-argument form. That form requires four views, in the order btn_cancel, btn_ok,
 * tv_content_one and tv_content_two. It throws a NullPointerException naming the first one not
 * found, so a successful return guarantees that all four exist even though none is stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calvovel.multicast.R;

public final class DialogDeviceRecordConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public DialogDeviceRecordConfirmBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceRecordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceRecordConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets parent supply layout parameters only. When attachToParent is
        // true, the root is added before the checks, so it stays in parent if the checks throw.
        View root = inflater.inflate(R.layout.dialog_device_record_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The two buttons are looked up as TextView, so any view with these ids must be a
            // TextView or the assignment throws ClassCastException.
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

            // The two content views must be AppCompatTextView instances for the same reason.
            id = R.id.tv_content_one;
            AppCompatTextView tvContentTextOne = ViewBindings.findChildViewById(root, id);
            if (tvContentTextOne == null) {
                break missingId;
            }

            id = R.id.tv_content_two;
            AppCompatTextView tvContentTextTwo = ViewBindings.findChildViewById(root, id);
            if (tvContentTextTwo == null) {
                break missingId;
            }

            // None of the four views is kept; callers reach them through getRoot().
            return new DialogDeviceRecordConfirmBinding((LinearLayoutCompat) root);
        }
        // For example, a layout with both buttons and tv_content_one but no tv_content_two reports
        // tv_content_two.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
