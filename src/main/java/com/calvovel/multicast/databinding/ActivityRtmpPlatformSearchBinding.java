/*
 * Binds the activity_rtmp_platform_search layout and keeps its ConstraintLayout root, the search
 * input and two RecyclerViews as final fields. The inflate methods inflate the layout, optionally
 * attach it, and then check seven ids in a fixed order. A null result for any of them ends in a
 * NullPointerException naming that id; otherwise the constructor stores the four views.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityRtmpPlatformSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView platformList;

    @NonNull
    public final RecyclerView searchResultList;

    /**
     * Stores the views without checks. inflate calls it only after every lookup is non-null.
     */
    public ActivityRtmpPlatformSearchBinding(@NonNull ConstraintLayout root, @NonNull EditText searchInput,
            @NonNull RecyclerView platformList, @NonNull RecyclerView searchResultList) {
        this.root = root;
        this.searchInput = searchInput;
        this.platformList = platformList;
        this.searchResultList = searchResultList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRtmpPlatformSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRtmpPlatformSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which the ConstraintLayout cast
        // needs. When attachToParent is true, parent must be non-null for the addView that
        // follows.
        View rootView = inflater.inflate(R.layout.activity_rtmp_platform_search, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Leaving this block through the break means one lookup failed, and id names it. A full
        // success returns from inside the block.
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.searchInput);
            if (searchInput != null) {
                // scrollView, platformTitleText, typeLabelText and titleBar are required by the
                // chain but not stored, so callers reach them only by searching from root.
                id = R.id.scrollView;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
                if (scrollView != null) {
                    id = R.id.platformList;
                    RecyclerView platformList = ViewBindings.findChildViewById(rootView, R.id.platformList);
                    if (platformList != null) {
                        id = R.id.searchResultList;
                        RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, R.id.searchResultList);
                        if (searchResultList != null) {
                            // The local is called titleText but looks up R.id.platformTitleText,
                            // and that is the id a failure message would name.
                            id = R.id.platformTitleText;
                            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.platformTitleText);
                            if (titleText != null) {
                                id = R.id.typeLabelText;
                                AppCompatTextView typeLabelText = ViewBindings.findChildViewById(rootView, R.id.typeLabelText);
                                if (typeLabelText != null) {
                                    id = R.id.titleBar;
                                    CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
                                    if (titleBar != null) {
                                        return new ActivityRtmpPlatformSearchBinding(
                                                (ConstraintLayout) rootView, searchInput,
                                                platformList, searchResultList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if the first lookup fails, id is still R.id.searchInput and the message
        // ends in id/searchInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
