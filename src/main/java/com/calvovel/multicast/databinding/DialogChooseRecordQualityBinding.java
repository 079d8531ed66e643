/*
 * Inflates the record-quality dialog and binds its divider, icon and RecyclerView over a
 * ConstraintLayout root, after checking that the title text is also present. Unlike the
 * radio-group dialogs, the choices sit in a RecyclerView, and the icon is looked up under
 * quality_icon rather than icon_image. The first missing view ends inflation with a
 * NullPointerException naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class DialogChooseRecordQualityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view found under ID title_divider.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order is root, divider, icon, recycler; inflate passes the found views in that
     * order, with no null checks.
     */
    public DialogChooseRecordQualityBinding(@NonNull ConstraintLayout root,
            @NonNull View dividerView, @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogChooseRecordQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogChooseRecordQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root layout params without attaching it; attachToParent
        // true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.dialog_choose_record_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each lookup stores its ID first, so after a break id names the first view that was not
        // found.
        missingId:
        {
            id = R.id.title_divider;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.quality_icon;
            // The icon comes from ID quality_icon, and a view of a type other than ImageView under
            // that ID throws ClassCastException when it is assigned.
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; the title text was checked
            // but is not passed on.
            return new DialogChooseRecordQualityBinding((ConstraintLayout) root, dividerView, iconImage, recyclerView);
        }
        // If the recycler view is missing, for example, the message ends with
        // "com.calvovel.multicast:id/recycler_view".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
