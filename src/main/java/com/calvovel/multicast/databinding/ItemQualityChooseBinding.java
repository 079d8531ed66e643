/*
 * Inflates item_quality_choose and keeps its ConstraintLayout root, four CheckedTextViews and a
 * radio button. Both inflate forms reach the three-argument one, which inflates detached and
 * optionally attaches. It then fetches five children in a fixed order and throws a
 * NullPointerException naming the first one missing. The numeric suffixes on the checked views
 * follow the order of the lookups.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

/**
 * Every field is final and non-null once inflate returns, so a caller may keep the binding and
 * read fields without null checks.
 */
public final class ItemQualityChooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView checkedTextView1;

    @NonNull
    public final CheckedTextView checkedTextView2;

    @NonNull
    public final CheckedTextView checkedTextView3;

    @NonNull
    public final CheckedTextView checkedTextView4;

    @NonNull
    public final RadioButton radioButton;

    /**
     * The radio button sits third in the parameter list, between the second and third checked
     * views, matching lookup order; swapping two CheckedTextView arguments would still compile but
     * would mix up the fields.
     */
    public ItemQualityChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView checkedTextView1, @NonNull CheckedTextView checkedTextView2,
            @NonNull RadioButton radioButton, @NonNull CheckedTextView checkedTextView3,
            @NonNull CheckedTextView checkedTextView4) {
        this.rootView = rootView;
        this.checkedTextView1 = checkedTextView1;
        this.checkedTextView2 = checkedTextView2;
        this.radioButton = radioButton;
        this.checkedTextView3 = checkedTextView3;
        this.checkedTextView4 = checkedTextView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params only; attaching below keeps the return value the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_quality_choose, parent, false);
        // parent must be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The first required child that is missing is reported by its resource name.
        int id;
        // With five lookups, an absent early child hides any later absences: only one id is
        // reported per failure.
        missingId: {
            CheckedTextView checkedTextView1 = ViewBindings.findChildViewById(root, 2131361900);
            if (checkedTextView1 == null) {
                id = 2131361900;
                break missingId;
            }
            CheckedTextView checkedTextView2 = ViewBindings.findChildViewById(root, 2131362333);
            if (checkedTextView2 == null) {
                id = 2131362333;
                break missingId;
            }
            // Fetched between the second and third checked views, so it takes that place in the
            // report order too.
            RadioButton radioButton = ViewBindings.findChildViewById(root, 2131362651);
            if (radioButton == null) {
                id = 2131362651;
                break missingId;
            }
            CheckedTextView checkedTextView3 = ViewBindings.findChildViewById(root, 2131362698);
            if (checkedTextView3 == null) {
                id = 2131362698;
                break missingId;
            }
            CheckedTextView checkedTextView4 = ViewBindings.findChildViewById(root, 2131363037);
            if (checkedTextView4 == null) {
                id = 2131363037;
                break missingId;
            }
            // The cast requires a ConstraintLayout root; arguments follow constructor order, with
            // the radio button third.
            return new ItemQualityChooseBinding((ConstraintLayout) root, checkedTextView1,
                    checkedTextView2, radioButton, checkedTextView3, checkedTextView4);
        }
        // The id captured at the break becomes a readable resource name for the error message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
