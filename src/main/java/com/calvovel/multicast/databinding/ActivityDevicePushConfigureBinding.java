/*
 * Binds the device push configuration layout to typed view references. One of the two static
 * inflate methods builds the view tree and looks up each required child by id in a fixed order. It
 * then passes the results to the constructor, which only stores them. If any lookup comes back
 * empty, inflation stops with a NullPointerException naming that id, so inflate never returns a
 * binding with a null field. The owner then reads the public final fields and getRoot(), and these
 * stay fixed for the life of the binding.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * Each instance belongs to exactly one inflated tree, so its references must not be reused after a
 * new inflation of the same layout.
 */
public final class ActivityDevicePushConfigureBinding implements ViewBinding {
    public final EditText addressInput;

    /**
     * Filled from the section_group lookup in inflate, not from field_group.
     */
    public final Group groupSection;

    public final TextView hintText;

    public final ImageView iconImage;

    public final EditText nameInput;

    public final EditText passwordInput;

    /**
     * Top of the inflated tree, taken by casting the inflater's result; getRoot returns this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final CustomTitleBar titleBar;

    public final TextView statusText;

    /**
     * Filled from the push_description_text lookup, not from description_label.
     */
    public final TextView descriptionText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView summaryText;

    public final TextView detailText;

    public final TextView infoText;

    public final TextView valueText;

    /**
     * Stores the arguments as they are, with no checks of its own; inflate calls it only after
     * every lookup succeeded. The parameter order differs from the field declaration order, so a
     * new view must be added both here and in the matching argument position of the call in
     * inflate.
     */
    public ActivityDevicePushConfigureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull EditText nameInput, @NonNull EditText addressInput, @NonNull TextView statusText, @NonNull TextView descriptionText, @NonNull TextView hintText, @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull Group groupSection, @NonNull TextView summaryText, @NonNull TextView detailText, @NonNull TextView infoText, @NonNull CustomTitleBar titleBar, @NonNull TextView valueText, @NonNull EditText passwordInput, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.groupSection = groupSection;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.infoText = infoText;
        this.titleBar = titleBar;
        this.valueText = valueText;
        this.passwordInput = passwordInput;
        this.footerText = footerText;
    }

    @NonNull
    public static ActivityDevicePushConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is not
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null only while attachToParent is false, because attaching calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivityDevicePushConfigureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent.
        // A non-null parent still supplies layout params for that root. Attaching is done
        // explicitly on the next lines, so the lookups below always search the new tree and not
        // the whole parent.
        View root = inflater.inflate(R.layout.activity_device_push_configure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Set before every lookup, so after a break it still holds the id of the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block; reaching the return at its end means every
        // id listed here exists under root.
        missingId: {
            id = R.id.title_text;
            // ViewBindings.findChildViewById searches the children of root and returns null when
            // no view has the id.
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = ViewBindings.findChildViewById(root, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.address_input;
            EditText addressInput = ViewBindings.findChildViewById(root, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.description_label;
            AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(root, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.push_description_text;
            TextView descriptionText = ViewBindings.findChildViewById(root, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.field_name_label;
            TextView fieldNameLabel = ViewBindings.findChildViewById(root, id);
            if (fieldNameLabel == null) {
                break missingId;
            }

            id = R.id.field_group;
            Group fieldGroup = ViewBindings.findChildViewById(root, id);
            if (fieldGroup == null) {
                break missingId;
            }

            id = R.id.field_password_label;
            TextView fieldPasswordLabel = ViewBindings.findChildViewById(root, id);
            if (fieldPasswordLabel == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(root, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(root, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.section_input;
            EditText sectionInput = ViewBindings.findChildViewById(root, id);
            if (sectionInput == null) {
                break missingId;
            }

            id = R.id.section_group;
            Group sectionGroup = ViewBindings.findChildViewById(root, id);
            if (sectionGroup == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(root, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(root, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(root, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(root, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = ViewBindings.findChildViewById(root, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout. sectionGroup goes into the groupSection field and
            // push_description_text's view into descriptionText.
            return new ActivityDevicePushConfigureBinding((ConstraintLayout) root, titleText, nameInput,
                    addressInput, statusText, descriptionText, hintText, subtitleText, iconImage, sectionGroup,
                    summaryText, detailText, infoText, titleBar, valueText, passwordInput, footerText);
        }
        // Runs only after a break. getResourceName returns the full "package:id/entry" form; for
        // example, a missing name_input yields a name ending in "id/name_input".
        String missingId = root.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at inflation time, not later when
        // the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
