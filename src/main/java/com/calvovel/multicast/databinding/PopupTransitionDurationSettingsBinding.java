/*
 * Inflates the transition-duration popup and returns a binding that keeps the root plus three
 * TextView and SeekBar pairs. The inflate method looks up fifteen child views in a fixed order.
 * The binding is built only if all of them are present. Otherwise it throws NullPointerException
 * naming the first view it could not find.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopupTransitionDurationSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstLabel;
    public final SeekBar firstSeekBar;
    public final TextView secondLabel;
    public final SeekBar secondSeekBar;
    public final TextView thirdLabel;
    public final SeekBar thirdSeekBar;

    /**
     * Stores the given views unchanged; a caller that bypasses inflate must supply every view
     * itself.
     */
    public PopupTransitionDurationSettingsBinding(ConstraintLayout rootView, TextView firstLabel, SeekBar firstSeek, TextView secondLabel, SeekBar secondSeek, TextView thirdLabel, SeekBar thirdSeek) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.firstSeekBar = firstSeek;
        this.secondLabel = secondLabel;
        this.secondSeekBar = secondSeek;
        this.thirdLabel = thirdLabel;
        this.thirdSeekBar = thirdSeek;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PopupTransitionDurationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the inflated root is added to it
     * before any child lookup runs.
     */
    public static PopupTransitionDurationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558744, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set to the ID of each lookup just before it runs, so at the throw it holds the ID
        // that failed. For example, if the first four views are found and the first seek bar is
        // missing, id still holds the fifth ID.
        int id = 2131362884;
        // The lookups are nested, so the first null result ends the search and no later lookup
        // runs. The first three TextViews only have to exist; they are not stored in the binding.
        TextView label1 = (TextView) ViewBindings.findChildViewById(root, 2131362884);
        if (label1 != null) {
            id = 2131362909;
            TextView label2 = (TextView) ViewBindings.findChildViewById(root, 2131362909);
            if (label2 != null) {
                id = 2131362915;
                TextView label3 = (TextView) ViewBindings.findChildViewById(root, 2131362915);
                if (label3 != null) {
                    id = 2131362966;
                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(root, 2131362966);
                    if (firstLabel != null) {
                        id = 2131362967;
                        SeekBar firstSeek = (SeekBar) ViewBindings.findChildViewById(root, 2131362967);
                        if (firstSeek != null) {
                            id = 2131362970;
                            // text1 through text6 are also checked for presence only; removing one
                            // of them from the layout still makes inflate throw.
                            TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131362970);
                            if (text1 != null) {
                                id = 2131362971;
                                TextView text2 = (TextView) ViewBindings.findChildViewById(root, 2131362971);
                                if (text2 != null) {
                                    id = 2131363079;
                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(root, 2131363079);
                                    if (secondLabel != null) {
                                        id = 2131363080;
                                        SeekBar secondSeek = (SeekBar) ViewBindings.findChildViewById(root, 2131363080);
                                        if (secondSeek != null) {
                                            id = 2131363081;
                                            TextView text3 = (TextView) ViewBindings.findChildViewById(root, 2131363081);
                                            if (text3 != null) {
                                                id = 2131363082;
                                                TextView text4 = (TextView) ViewBindings.findChildViewById(root, 2131363082);
                                                if (text4 != null) {
                                                    id = 2131363083;
                                                    TextView text5 = (TextView) ViewBindings.findChildViewById(root, 2131363083);
                                                    if (text5 != null) {
                                                        id = 2131363084;
                                                        TextView text6 = (TextView) ViewBindings.findChildViewById(root, 2131363084);
                                                        if (text6 != null) {
                                                            id = 2131363085;
                                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(root, 2131363085);
                                                            if (thirdLabel != null) {
                                                                id = 2131363086;
                                                                SeekBar thirdSeek = (SeekBar) ViewBindings.findChildViewById(root, 2131363086);
                                                                if (thirdSeek != null) {
                                                                    // This line runs only when all fifteen lookups
                                                                    // succeed. The root is cast to ConstraintLayout, so
                                                                    // the layout's root element must be of that type.
                                                                    return new PopupTransitionDurationSettingsBinding((ConstraintLayout) root, firstLabel, firstSeek, secondLabel, secondSeek, thirdLabel, thirdSeek);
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
            }
        }
        // Reached from any failed lookup; the message uses the resource name of whatever ID id
        // held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
