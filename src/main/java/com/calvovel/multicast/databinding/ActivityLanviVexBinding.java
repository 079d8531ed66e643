/*
 * Binds the views of the activity_record_settings layout to typed final fields, so callers can
 * reach them without their own id lookups. An instance comes from one of the two inflate methods.
 * They inflate the layout, optionally add it to a parent, and then look up twenty required ids
 * beneath the root in a fixed order. If every lookup succeeds, the constructor stores the root and
 * seventeen of those views. The first lookup that returns null stops the chain and ends in a
 * NullPointerException naming that id. Instances hold no other state and never change the views
 * after binding.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CenteredTextView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * All fields are final and set once by the constructor, so a binding always refers to the views of
 * the single layout instance it was built from.
 */
public final class ActivityLanviVexBinding implements ViewBinding {
    /**
     * This is the value getRoot returns. When the binding comes from inflate, every other field is
     * a descendant of this view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group group;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final CenteredTextView titleText;

    @NonNull
    public final CenteredTextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final View separator;

    @NonNull
    public final SwitchCompat autoSwitch;

    /**
     * The RecyclerView under R.id.list. Nothing here gives it an adapter or a layout manager; the
     * caller must set those up.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityLanviVexBinding(@NonNull ConstraintLayout root, @NonNull Group group,
            @NonNull ProgressBar progress, @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull View thirdDivider, @NonNull View fourthDivider, @NonNull CenteredTextView titleText,
            @NonNull CenteredTextView subtitleText, @NonNull TextView statusText,
            @NonNull SwitchCompat enableSwitch, @NonNull View separator, @NonNull SwitchCompat autoSwitch,
            @NonNull RecyclerView list, @NonNull TextView labelText, @NonNull TextView valueText,
            @NonNull TextView hintText, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.group = group;
        this.progress = progress;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.enableSwitch = enableSwitch;
        this.separator = separator;
        this.autoSwitch = autoSwitch;
        this.list = list;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    /**
     * Satisfies the ViewBinding contract by returning the stored root with no further work.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_ attributes on the XML root are not turned into LayoutParams, so
     * the caller must set the root as content or add it itself.
     */
    @NonNull
    public static ActivityLanviVexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, a non-null parent still supplies LayoutParams for the inflated
     * root.
     */
    @NonNull
    public static ActivityLanviVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which the ConstraintLayout cast at the end needs. Attachment, when asked for, is done by
        // the explicit addView that follows.
        View rootView = inflater.inflate(R.layout.activity_record_settings, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block sends every failed null check to one break and from there to the
        // shared error path. Success returns from deep inside, so control never falls out of the
        // block with all views found.
        missingId: {
            // The order of lookups decides which id is reported when several are missing. For
            // example, with both progress and toolbar absent, the chain stops at progress, and
            // only that id is named.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, R.id.group);
            if (group != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
                if (progress != null) {
                    id = R.id.firstDivider;
                    View firstDivider = ViewBindings.findChildViewById(rootView, R.id.firstDivider);
                    if (firstDivider != null) {
                        id = R.id.secondDivider;
                        View secondDivider = ViewBindings.findChildViewById(rootView, R.id.secondDivider);
                        if (secondDivider != null) {
                            id = R.id.thirdDivider;
                            View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.thirdDivider);
                            if (thirdDivider != null) {
                                id = R.id.fourthDivider;
                                View fourthDivider = ViewBindings.findChildViewById(rootView, R.id.fourthDivider);
                                if (fourthDivider != null) {
                                    // savePathLabelText and splitLabelText are looked up only to
                                    // require that they exist. Neither is passed to the
                                    // constructor, so the binding has no field for either.
                                    id = R.id.savePathLabelText;
                                    TextView savePathLabelText = ViewBindings.findChildViewById(rootView, R.id.savePathLabelText);
                                    if (savePathLabelText != null) {
                                        id = R.id.splitLabelText;
                                        TextView splitLabelText = ViewBindings.findChildViewById(rootView, R.id.splitLabelText);
                                        if (splitLabelText != null) {
                                            id = R.id.titleText;
                                            CenteredTextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
                                            if (titleText != null) {
                                                id = R.id.subtitleText;
                                                CenteredTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                                                if (subtitleText != null) {
                                                    id = R.id.statusText;
                                                    TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
                                                    if (statusText != null) {
                                                        id = R.id.enableSwitch;
                                                        SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, R.id.enableSwitch);
                                                        if (enableSwitch != null) {
                                                            id = R.id.separator;
                                                            View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
                                                            if (separator != null) {
                                                                id = R.id.autoSwitch;
                                                                SwitchCompat autoSwitch = ViewBindings.findChildViewById(rootView, R.id.autoSwitch);
                                                                if (autoSwitch != null) {
                                                                    id = R.id.list;
                                                                    RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
                                                                    if (list != null) {
                                                                        // Like the two label checks above,
                                                                        // audioCodecLabelText must be present for binding to
                                                                        // succeed, but it is not kept.
                                                                        id = R.id.audioCodecLabelText;
                                                                        TextView audioCodecLabelText = ViewBindings.findChildViewById(rootView, R.id.audioCodecLabelText);
                                                                        if (audioCodecLabelText != null) {
                                                                            id = R.id.labelText;
                                                                            TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
                                                                            if (labelText != null) {
                                                                                id = R.id.valueText;
                                                                                TextView valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
                                                                                if (valueText != null) {
                                                                                    id = R.id.hintText;
                                                                                    TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
                                                                                    if (hintText != null) {
                                                                                        id = R.id.toolbar;
                                                                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                        if (toolbar != null) {
                                                                                            // Reached only when all twenty lookups returned
                                                                                            // non-null. The cast assumes the top element of the
                                                                                            // layout is a ConstraintLayout; any other root class
                                                                                            // throws ClassCastException here.
                                                                                            return new ActivityLanviVexBinding(
                                                                                                    (ConstraintLayout) rootView, group, progress,
                                                                                                    firstDivider, secondDivider, thirdDivider,
                                                                                                    fourthDivider, titleText, subtitleText,
                                                                                                    statusText, enableSwitch, separator,
                                                                                                    autoSwitch, list, labelText, valueText,
                                                                                                    hintText, toolbar);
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
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null, since the success path returns. At
            // this point id still holds the id of the view that was missing.
            break missingId;
        }
        // getResourceName gives the package:type/entry form, so a missing progress view yields a
        // message ending in id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
