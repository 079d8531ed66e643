/*
 * Inflates the permission-check dialog, whose root is a NestedScrollView, and checks eighteen
 * child IDs in a fixed order before building the binding. Nine of the found views are handed to
 * the constructor and kept as fields; the other nine must exist but are then dropped. The first
 * lookup that returns null stops the sequence and turns into a NullPointerException naming that
 * ID, so no binding is ever built over a partial layout. toggleSwitch is a second field that
 * points at the same widget as accessibilierSwitch.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.calvovel.multicast.R;

public final class DialogCheckPermisssionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final View accessibilityBanner;

    @NonNull
    public final SwitchCompat accessibilierSwitch;

    /**
     * Holds the view found under ID auto_director_banner.
     */
    @NonNull
    public final View cyviTorBanner;

    @NonNull
    public final TextView detailDescText;

    /**
     * Holds the view found under ID icon_image.
     */
    @NonNull
    public final ImageView detailIcon;

    /**
     * Holds the view found under ID title_divider.
     */
    @NonNull
    public final View detailLine;

    @NonNull
    public final View detailSettingBanner;

    @NonNull
    public final SwitchCompat detailSwitch;

    @NonNull
    public final View detailView;

    /* The Bluetooth switch under the name the permission check uses. */
    public final SwitchCompat toggleSwitch;

    /**
     * Arguments are stored with no null check; inflate passes only views it has already found, in
     * exactly this parameter order.
     */
    public DialogCheckPermisssionBinding(@NonNull NestedScrollView root,
            @NonNull View accessibilityBanner, @NonNull SwitchCompat accessibilierSwitch,
            @NonNull View cyviTorBanner, @NonNull TextView detailDescText,
            @NonNull ImageView detailIcon, @NonNull View detailLine,
            @NonNull View detailSettingBanner, @NonNull SwitchCompat detailSwitch,
            @NonNull View detailView) {
        this.root = root;
        this.accessibilityBanner = accessibilityBanner;
        this.accessibilierSwitch = accessibilierSwitch;
        this.cyviTorBanner = cyviTorBanner;
        this.detailDescText = detailDescText;
        this.detailIcon = detailIcon;
        this.detailLine = detailLine;
        this.detailSettingBanner = detailSettingBanner;
        this.detailSwitch = detailSwitch;
        this.detailView = detailView;
        // toggleSwitch is given the same object as accessibilierSwitch, not a separate lookup, so
        // a listener or checked state set through either field affects one widget.
        this.toggleSwitch = accessibilierSwitch;
    }

    @NonNull
    public static DialogCheckPermisssionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogCheckPermisssionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root; attachToParent is
        // handled below, and when it is true the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_check_permisssion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Every step sets id before the lookup, so when a break leaves the block, id holds the ID
        // that failed; the order of checks decides which missing view is reported first.
        missingId:
        {
            id = R.id.accessibility_banner;
            View accessibilityBanner = ViewBindings.findChildViewById(root, id);
            if (accessibilityBanner == null) {
                break missingId;
            }

            // The result is discarded: this ID must be in the layout but is not exposed as a
            // field.
            id = R.id.accessibility_desc_text;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.accessibilier_switch;
            // findChildViewById is generic, so the result is cast to SwitchCompat when it is
            // assigned; a view of another class under this ID throws ClassCastException rather
            // than reaching the missing-view path.
            SwitchCompat accessibilierSwitch = ViewBindings.findChildViewById(root, id);
            if (accessibilierSwitch == null) {
                break missingId;
            }

            id = R.id.accessibility_text;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.auto_director_banner;
            View cyviTorBanner = ViewBindings.findChildViewById(root, id);
            if (cyviTorBanner == null) {
                break missingId;
            }

            id = R.id.detail_desc_text;
            TextView detailDescText = ViewBindings.findChildViewById(root, id);
            if (detailDescText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView detailIcon = ViewBindings.findChildViewById(root, id);
            if (detailIcon == null) {
                break missingId;
            }

            id = R.id.title_divider;
            View detailLine = ViewBindings.findChildViewById(root, id);
            if (detailLine == null) {
                break missingId;
            }

            id = R.id.detail_setting_btn;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.detail_setting_icon;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.detail_setting_text;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.detail_setting_banner;
            View detailSettingBanner = ViewBindings.findChildViewById(root, id);
            if (detailSettingBanner == null) {
                break missingId;
            }

            id = R.id.detail_setting_status;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.detail_switch;
            SwitchCompat detailSwitch = ViewBindings.findChildViewById(root, id);
            if (detailSwitch == null) {
                break missingId;
            }

            id = R.id.detail_text;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.detail_view;
            View detailView = ViewBindings.findChildViewById(root, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.tv_instruction;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a NestedScrollView.
            return new DialogCheckPermisssionBinding((NestedScrollView) root, accessibilityBanner,
                    accessibilierSwitch, cyviTorBanner, detailDescText, detailIcon, detailLine,
                    detailSettingBanner, detailSwitch, detailView);
        }
        // If, for example, detail_switch is missing, id still holds R.id.detail_switch, and the
        // message ends with the resource name "com.calvovel.multicast:id/detail_switch".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
