/*
 * Inflates the anti-flicker mode dialog, with a ConstraintLayout root, and binds its icon and its
 * CustomSingleRadioPreferenceGroup of options. The title divider and title text are checked as
 * well but are not kept. The lookups run in order: icon, divider, option group, title. The first
 * one that is missing ends inflation with a NullPointerException naming that ID, so a binding
 * exists only when all four views were found.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup;

public final class DialogChooseAntiFlickerModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CustomSingleRadioPreferenceGroup optionGroup;

    /**
     * Stores the views as given without checking them; inflate supplies only views it has already
     * found.
     */
    public DialogChooseAntiFlickerModeBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView iconImage, @NonNull CustomSingleRadioPreferenceGroup optionGroup) {
        this.root = root;
        this.iconImage = iconImage;
        this.optionGroup = optionGroup;
    }

    @NonNull
    public static DialogChooseAntiFlickerModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChooseAntiFlickerModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_anti_flicker_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A break out of this block keeps the last ID written to id, which is the one that was not
        // found.
        missingId:
        {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_divider;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.option_group;
            // The generic lookup is cast to the custom group type when it is assigned; a different
            // view class under option_group throws ClassCastException instead of taking the
            // missing-view path.
            CustomSingleRadioPreferenceGroup optionGroup = ViewBindings.findChildViewById(root, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            return new DialogChooseAntiFlickerModeBinding((ConstraintLayout) root, iconImage,
                    optionGroup);
        }
        // For a missing option group, the message ends with
        // "com.calvovel.multicast:id/option_group".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
