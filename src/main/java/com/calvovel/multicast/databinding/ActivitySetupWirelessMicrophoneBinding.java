/*
 * Binds the activity_setup_wireless_microphone layout, with a LinearLayout root, and exposes a
 * title text, three divider views and the toolbar. The inflate path checks thirteen ids in order.
 * It walks three numbered groups of divider, text and picture, then a fourth text, then the
 * toolbar. Only the title, the three dividers and the toolbar reach the constructor; the other
 * views are required but left unbound. The first null lookup ends in a NullPointerException naming
 * its id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySetupWirelessMicrophoneBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the top element of the layout must be a LinearLayout or the cast
     * in inflate throws ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from R.id.setupTitleText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * firstDivider, secondDivider and thirdDivider are filled, in that order, from type1Divider,
     * type2Divider and type3Divider.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the views unchecked. The nine views that inflate checks without keeping are not
     * parameters here.
     */
    public ActivitySetupWirelessMicrophoneBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
            @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySetupWirelessMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupWirelessMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root for the LinearLayout cast. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View rootView = inflater.inflate(R.layout.activity_setup_wireless_microphone, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup falls through to the break at the end of this block and then to the
        // error path. Only the innermost success returns.
        missingId: {
            id = R.id.setupTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.setupTitleText);
            if (titleText != null) {
                // descriptionText, the numbered text and picture views, and type4Text are checked
                // only so that a layout lacking any of them fails here; none of them is kept.
                id = R.id.descriptionText;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
                if (descriptionText != null) {
                    id = R.id.type1Divider;
                    View firstDivider = ViewBindings.findChildViewById(rootView, R.id.type1Divider);
                    if (firstDivider != null) {
                        id = R.id.type1Text;
                        TextView type1Text = ViewBindings.findChildViewById(rootView, R.id.type1Text);
                        if (type1Text != null) {
                            id = R.id.type1Picture;
                            ImageView type1Picture = ViewBindings.findChildViewById(rootView, R.id.type1Picture);
                            if (type1Picture != null) {
                                id = R.id.type2Divider;
                                View secondDivider = ViewBindings.findChildViewById(rootView, R.id.type2Divider);
                                if (secondDivider != null) {
                                    id = R.id.type2Text;
                                    TextView type2Text = ViewBindings.findChildViewById(rootView, R.id.type2Text);
                                    if (type2Text != null) {
                                        id = R.id.type2Picture;
                                        ImageView type2Picture = ViewBindings.findChildViewById(rootView, R.id.type2Picture);
                                        if (type2Picture != null) {
                                            id = R.id.type3Divider;
                                            View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.type3Divider);
                                            if (thirdDivider != null) {
                                                id = R.id.type3Text;
                                                TextView type3Text = ViewBindings.findChildViewById(rootView, R.id.type3Text);
                                                if (type3Text != null) {
                                                    id = R.id.type3Picture;
                                                    ImageView type3Picture = ViewBindings.findChildViewById(rootView, R.id.type3Picture);
                                                    if (type3Picture != null) {
                                                        // The fourth group has only a text view; no type4
                                                        // divider or picture is looked up.
                                                        id = R.id.type4Text;
                                                        TextView type4Text = ViewBindings.findChildViewById(rootView, R.id.type4Text);
                                                        if (type4Text != null) {
                                                            id = R.id.toolbar;
                                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                // Reached only when all thirteen lookups are
                                                                // non-null.
                                                                return new ActivitySetupWirelessMicrophoneBinding(
                                                                        (LinearLayout) rootView, titleText,
                                                                        firstDivider, secondDivider, thirdDivider,
                                                                        toolbar);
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
            }
            break missingId;
        }
        // For example, with type2Picture absent, the chain stops after type2Text and id holds
        // R.id.type2Picture, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
