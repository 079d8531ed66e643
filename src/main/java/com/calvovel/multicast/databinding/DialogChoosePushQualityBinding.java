/*
 * Inflates the push-quality dialog, with a ConstraintLayout root, and binds its icon and the
 * CustomSingleRadioPreferenceGroup that holds the choices. The title divider and title text are
 * required too but are not kept. Lookups run in a fixed order, and the first missing ID stops
 * inflation with a NullPointerException, so the binding exists only for a complete layout.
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

public final class DialogChoosePushQualityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CustomSingleRadioPreferenceGroup optionGroup;

    /**
     * Stores the three views without checks; inflate passes them in this order after finding each
     * one.
     */
    public DialogChoosePushQualityBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView iconImage, @NonNull CustomSingleRadioPreferenceGroup optionGroup) {
        this.root = root;
        this.iconImage = iconImage;
        this.optionGroup = optionGroup;
    }

    @NonNull
    public static DialogChoosePushQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChoosePushQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build layout params; the root is added by hand
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_push_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A break from this block keeps in id the ID whose lookup returned null.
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
            // The result is cast to the custom group type on assignment; a view of another class
            // with this ID throws ClassCastException.
            CustomSingleRadioPreferenceGroup optionGroup = ViewBindings.findChildViewById(root, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            return new DialogChoosePushQualityBinding((ConstraintLayout) root, iconImage, optionGroup);
        }
        // A missing icon, for example, produces "Missing required view with ID:
        // com.calvovel.multicast:id/icon_image".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
