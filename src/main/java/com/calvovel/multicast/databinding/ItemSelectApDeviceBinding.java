/*
 * Inflates item_select_ap_device and exposes its ConstraintLayout root, a CheckedTextView and
 * three TextViews. The short form calls the three-argument inflate with no parent; that one
 * inflates detached and optionally attaches. It then looks up five children in order and throws a
 * NullPointerException naming the first that is absent. Otherwise it builds the binding from the
 * root, the checked view and the three text views.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemSelectApDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * The three TextView parameters share a type, so their order must match the lookup order in
     * inflate: textView1, textView2, textView3.
     */
    public ItemSelectApDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView checkedTextView, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectApDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectApDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root, whichever parent is
        // supplied.
        View root = inflater.inflate(R.layout.item_select_ap_device, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // Five lookups; one failure ends the search and reports only that id.
        missingId: {
            CheckedTextView checkedTextView = ViewBindings.findChildViewById(root, 2131361968);
            if (checkedTextView == null) {
                id = 2131361968;
                break missingId;
            }
            TextView textView1 = ViewBindings.findChildViewById(root, 2131362109);
            if (textView1 == null) {
                id = 2131362109;
                break missingId;
            }
            // Required between the first and second text views: if it is absent, inflation fails
            // before textView2 is looked for.
            ImageView imageView = ViewBindings.findChildViewById(root, 2131362111);
            if (imageView == null) {
                id = 2131362111;
                break missingId;
            }
            TextView textView2 = ViewBindings.findChildViewById(root, 2131362113);
            if (textView2 == null) {
                id = 2131362113;
                break missingId;
            }
            // The last required child; passing this check means all five were found.
            TextView textView3 = ViewBindings.findChildViewById(root, 2131362119);
            if (textView3 == null) {
                id = 2131362119;
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new ItemSelectApDeviceBinding((ConstraintLayout) root, checkedTextView, textView1, textView2, textView3);
        }
        // Builds the message from the resource name of the id recorded at the break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
