/*
 * Binds the Facebook privacy layout: three LinearLayout rows, three AppCompatRadioButtons and a
 * title bar under a LinearLayout root. inflate creates the tree and looks up the seven children in
 * a fixed order. It stops with a NullPointerException at the first id it cannot find, so the
 * constructor, which only stores its arguments, always receives seven non-null views from it.
 * Callers read the public final fields and getRoot() afterwards.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * Holds the views of one inflated instance; the fields never change after construction.
 */
public final class ActivityFacebookPrivacyBinding implements ViewBinding {
    public final LinearLayout layoutOptionOne;

    public final LinearLayout layoutOptionThree;

    public final LinearLayout layoutOptionTwo;

    /**
     * The inflated layout's own root, cast to LinearLayout in inflate; getRoot returns this
     * object.
     */
    @NonNull
    public final LinearLayout rootView;

    public final AppCompatRadioButton radioOne;

    public final AppCompatRadioButton radioThree;

    public final AppCompatRadioButton radioTwo;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Stores each argument directly. The constructor does not group rows and buttons together, so
     * any link between a row and a radio button has to come from the caller.
     */
    public ActivityFacebookPrivacyBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout layoutOptionOne,
                                           @NonNull LinearLayout layoutOptionTwo,
                                           @NonNull LinearLayout layoutOptionThree,
                                           @NonNull AppCompatRadioButton radioOne,
                                           @NonNull AppCompatRadioButton radioTwo,
                                           @NonNull AppCompatRadioButton radioThree,
                                           @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.layoutOptionOne = layoutOptionOne;
        this.layoutOptionTwo = layoutOptionTwo;
        this.layoutOptionThree = layoutOptionThree;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacebookPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() and the root has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacebookPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root, not parent; a non-null
        // parent only lends layout params at this point.
        View root = inflater.inflate(R.layout.activity_facebook_privacy, parent, false);
        // Calling this with attachToParent true and a null parent throws, since addView is called
        // on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Assigned before each lookup so that, after a break, it identifies which required view
        // was absent.
        int id;
        // The return at the end of this block is reached only if all seven lookups found a view.
        missingId: {
            id = R.id.layout_option_one;
            LinearLayout layoutOptionOne = ViewBindings.findChildViewById(root, id);
            if (layoutOptionOne == null) {
                break missingId;
            }

            id = R.id.layout_option_two;
            LinearLayout layoutOptionTwo = ViewBindings.findChildViewById(root, id);
            if (layoutOptionTwo == null) {
                break missingId;
            }

            id = R.id.layout_option_three;
            LinearLayout layoutOptionThree = ViewBindings.findChildViewById(root, id);
            if (layoutOptionThree == null) {
                break missingId;
            }

            id = R.id.radio_one;
            AppCompatRadioButton radioOne = ViewBindings.findChildViewById(root, id);
            if (radioOne == null) {
                break missingId;
            }

            id = R.id.radio_two;
            AppCompatRadioButton radioTwo = ViewBindings.findChildViewById(root, id);
            if (radioTwo == null) {
                break missingId;
            }

            id = R.id.radio_three;
            AppCompatRadioButton radioThree = ViewBindings.findChildViewById(root, id);
            if (radioThree == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityFacebookPrivacyBinding((LinearLayout) root, layoutOptionOne, layoutOptionTwo,
                    layoutOptionThree, radioOne, radioTwo, radioThree, titleBar);
        }
        // Runs only after a break; for example, a missing radio_two gives a resource name ending
        // in "id/radio_two".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
