/*
 * Inflates dialog_connect_device_by_wifi with a ConstraintLayout root and exposes three of its
 * TextViews. The one-argument inflate calls the three-argument one with a null parent and false.
 * That method inflates detached, optionally adds the root to the parent, and looks up four ids in
 * a fixed order. The first id that is not found is turned into a NullPointerException message; if
 * all four are found, the binding is built from three of them.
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

public final class DialogConnectDeviceByWifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * inflate passes cancel, confirm and message here as firstText, secondText and thirdText.
     */
    public DialogConnectDeviceByWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConnectDeviceByWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectDeviceByWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; the root is added by hand below.
        // This means a missing view is reported only after the root is already in parent.
        View root = inflater.inflate(R.layout.dialog_connect_device_by_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is looked up as a TextView. A view with a matching id but of another type
            // would fail with ClassCastException at this assignment, not with the missing-view
            // error.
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

            id = R.id.message;
            TextView thirdText = ViewBindings.findChildViewById(root, id);
            if (thirdText == null) {
                break missingId;
            }

            // title must exist for inflation to succeed, but it is not passed to the constructor.
            id = R.id.title;
            TextView fourthText = ViewBindings.findChildViewById(root, id);
            if (fourthText == null) {
                break missingId;
            }

            return new DialogConnectDeviceByWifiBinding((ConstraintLayout) root, firstText,
                    secondText, thirdText);
        }
        // For example, if confirm is absent, id still holds R.id.confirm after the break, and the
        // message gives that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
