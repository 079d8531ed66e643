/*
 * Binds the activity_rtsp_address layout: a ConstraintLayout root, an image button, three divider
 * views, an address label, a switch, four text views and a toolbar. Both inflate paths run one
 * ordered chain of twelve required lookups under the root. Each field is filled from a fixed id,
 * and a null anywhere ends in a NullPointerException that names the first missing id. Several
 * fields have names that differ from their ids, so follow the mapping in the chain when the layout
 * changes.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRtspAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton button;

    /**
     * Filled from R.id.divider, not from R.id.firstDivider.
     */
    @NonNull
    public final View firstDivider;

    /**
     * Filled from R.id.firstDivider.
     */
    @NonNull
    public final View secondDivider;

    /**
     * Filled from R.id.addressDivider.
     */
    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView addressLabel;

    /**
     * Filled from R.id.addressSwitch.
     */
    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final TextView hostText;

    @NonNull
    public final TextView portText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes the views in field order and stores them unchecked. inflate passes them only after
     * every null check has passed.
     */
    public ActivityRtspAddressBinding(@NonNull ConstraintLayout root, @NonNull ImageButton button,
            @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
            @NonNull TextView addressLabel, @NonNull SwitchCompat enableSwitch, @NonNull TextView hostText,
            @NonNull TextView portText, @NonNull TextView pathText, @NonNull TextView usernameText,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.addressLabel = addressLabel;
        this.enableSwitch = enableSwitch;
        this.hostText = hostText;
        this.portText = portText;
        this.pathText = pathText;
        this.usernameText = usernameText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRtspAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRtspAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which the cast needs. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View rootView = inflater.inflate(R.layout.activity_rtsp_address, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed check falls to the single break at the end of this block. Success returns
        // from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.button;
            ImageButton button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button != null) {
                // The ids are shifted one place against the field names: R.id.divider fills
                // firstDivider, R.id.firstDivider fills secondDivider, and R.id.addressDivider
                // fills thirdDivider.
                id = R.id.divider;
                View firstDivider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (firstDivider != null) {
                    id = R.id.firstDivider;
                    View secondDivider = ViewBindings.findChildViewById(rootView, R.id.firstDivider);
                    if (secondDivider != null) {
                        id = R.id.addressDivider;
                        View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.addressDivider);
                        if (thirdDivider != null) {
                            id = R.id.addressLabel;
                            TextView addressLabel = ViewBindings.findChildViewById(rootView, R.id.addressLabel);
                            if (addressLabel != null) {
                                id = R.id.addressSwitch;
                                SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, R.id.addressSwitch);
                                if (enableSwitch != null) {
                                    id = R.id.hostText;
                                    TextView hostText = ViewBindings.findChildViewById(rootView, R.id.hostText);
                                    if (hostText != null) {
                                        id = R.id.portText;
                                        TextView portText = ViewBindings.findChildViewById(rootView, R.id.portText);
                                        if (portText != null) {
                                            id = R.id.pathText;
                                            TextView pathText = ViewBindings.findChildViewById(rootView, R.id.pathText);
                                            if (pathText != null) {
                                                // addressStatusText must exist for binding to
                                                // succeed, but it is not stored; the binding has no
                                                // status field.
                                                id = R.id.addressStatusText;
                                                TextView statusText = ViewBindings.findChildViewById(rootView, R.id.addressStatusText);
                                                if (statusText != null) {
                                                    id = R.id.usernameText;
                                                    TextView usernameText = ViewBindings.findChildViewById(rootView, R.id.usernameText);
                                                    if (usernameText != null) {
                                                        id = R.id.toolbar;
                                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Returned only after all twelve lookups succeed.
                                                            // The cast assumes the top element of
                                                            // activity_rtsp_address is a ConstraintLayout.
                                                            return new ActivityRtspAddressBinding(
                                                                    (ConstraintLayout) rootView, button,
                                                                    firstDivider, secondDivider, thirdDivider,
                                                                    addressLabel, enableSwitch, hostText,
                                                                    portText, pathText, usernameText, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if only hostText is absent, id was last set to R.id.hostText, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
