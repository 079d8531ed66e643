/*
 * Binds the Facebook settings layout to typed references: a switch, an account text field, four
 * LinearLayout rows, four TextViews and a title bar under a LinearLayout root. inflate creates the
 * tree, then looks up eleven children in a fixed order inside a labelled block. The first missing
 * id breaks out and causes a NullPointerException that names it. Otherwise all eleven are passed
 * to the constructor, which stores them unchanged. Callers then use the public final fields and
 * getRoot(); nothing is reassigned afterwards.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * One binding per inflated tree; its references are valid only for that tree.
 */
public final class ActivityFacebookSettingBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText accountInput;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final LinearLayout layoutFour;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under switch_toggle; it is the first view inflate looks up, so a layout missing it
     * reports that id before any other.
     */
    @NonNull
    public final SwitchCompat switchToggle;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Stores the arguments as passed. The order here (switch, input, rows, title bar, labels) must
     * match the argument order in the call at the end of inflate.
     */
    public ActivityFacebookSettingBinding(@NonNull LinearLayout rootView,
                                           @NonNull SwitchCompat switchToggle, @NonNull AppCompatEditText accountInput,
                                           @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
                                           @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutFour,
                                           @NonNull CustomTitleBar titleBar, @NonNull TextView labelOne,
                                           @NonNull TextView labelTwo, @NonNull TextView labelThree,
                                           @NonNull TextView labelFour) {
        this.rootView = rootView;
        this.switchToggle = switchToggle;
        this.accountInput = accountInput;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.titleBar = titleBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacebookSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacebookSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; parent, when non-null,
        // supplies layout params only.
        View root = inflater.inflate(R.layout.activity_facebook_setting, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Set before every lookup so that a break leaves it naming the first missing view.
        int id;
        // Reaching the return at the end of this block means all eleven ids were found under root.
        missingId: {
            id = R.id.switch_toggle;
            SwitchCompat switchToggle = ViewBindings.findChildViewById(root, id);
            if (switchToggle == null) {
                break missingId;
            }

            id = R.id.account_input;
            AppCompatEditText accountInput = ViewBindings.findChildViewById(root, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(root, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_two;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(root, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.layout_three;
            LinearLayout layoutThree = ViewBindings.findChildViewById(root, id);
            if (layoutThree == null) {
                break missingId;
            }

            id = R.id.layout_four;
            LinearLayout layoutFour = ViewBindings.findChildViewById(root, id);
            if (layoutFour == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            // The labels are checked after the rows and the title bar, so a layout missing both a
            // row and a label reports the row.
            id = R.id.label_one;
            TextView labelOne = ViewBindings.findChildViewById(root, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            TextView labelTwo = ViewBindings.findChildViewById(root, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            TextView labelThree = ViewBindings.findChildViewById(root, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four;
            TextView labelFour = ViewBindings.findChildViewById(root, id);
            if (labelFour == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityFacebookSettingBinding((LinearLayout) root, switchToggle, accountInput,
                    layoutOne, layoutTwo, layoutThree, layoutFour, titleBar, labelOne, labelTwo, labelThree,
                    labelFour);
        }
        // Runs only after a break; for example, a missing label_three yields a name ending in
        // "id/label_three".
        String missingId = root.getResources().getResourceName(id);
        // A layout that lacks any of these ids fails at inflation instead of leaving a null field
        // to be found later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
