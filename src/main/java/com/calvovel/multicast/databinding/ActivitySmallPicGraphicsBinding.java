/*
 * Binds the activity_small_pic_graphics layout, with a LinearLayout root. It exposes a divider,
 * left and right frames, a left image, a tab layout, a text input, an empty-state text, a title
 * bar and a ViewPager2. The inflate methods look up eleven ids in a fixed order. The first null
 * ends in a NullPointerException naming that id; otherwise nine views and the root go to the
 * constructor. Two image views are required by the chain but not stored.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivitySmallPicGraphicsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the layout's top element must be a LinearLayout or the cast in
     * inflate throws.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final CustomNonTooltipTabLayout tabLayout;

    /**
     * Filled from R.id.textInput, not from an id named searchInput.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views unchecked. inflate calls it only after every lookup has returned non-null.
     */
    public ActivitySmallPicGraphicsBinding(@NonNull LinearLayout root, @NonNull View divider,
            @NonNull FrameLayout leftFrame, @NonNull ImageView leftImage, @NonNull FrameLayout rightFrame,
            @NonNull CustomNonTooltipTabLayout tabLayout, @NonNull EditText searchInput,
            @NonNull TextView emptyText, @NonNull CustomTitleBar titleBar,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.divider = divider;
        this.leftFrame = leftFrame;
        this.leftImage = leftImage;
        this.rightFrame = rightFrame;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySmallPicGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmallPicGraphicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root for the cast. With attachToParent
        // true, parent must be non-null because addView is called on it.
        View rootView = inflater.inflate(R.layout.activity_small_pic_graphics, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed check leaves through the break at the end of this block, with id naming the
        // failed view. Success returns from inside.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                // divider1 and divider2 are assigned to ImageView locals, so the generic lookup
                // result is cast to ImageView. A view of another class under those ids throws
                // ClassCastException at the assignment instead of reaching the null check. Neither
                // view is stored.
                id = R.id.divider1;
                ImageView divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
                if (divider1 != null) {
                    id = R.id.divider2;
                    ImageView divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
                    if (divider2 != null) {
                        id = R.id.leftFrame;
                        FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, R.id.leftFrame);
                        if (leftFrame != null) {
                            id = R.id.leftImage;
                            ImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.leftImage);
                            if (leftImage != null) {
                                id = R.id.rightFrame;
                                FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, R.id.rightFrame);
                                if (rightFrame != null) {
                                    id = R.id.tabLayout;
                                    CustomNonTooltipTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        // Because the id is R.id.textInput, a missing-view message
                                        // for this step names textInput, not searchInput.
                                        id = R.id.textInput;
                                        EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.textInput);
                                        if (searchInput != null) {
                                            id = R.id.emptyText;
                                            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText);
                                            if (emptyText != null) {
                                                id = R.id.titleBar;
                                                CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
                                                if (titleBar != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                    if (viewPager != null) {
                                                        // Reached only when all eleven lookups succeed;
                                                        // divider1 and divider2 are dropped here.
                                                        return new ActivitySmallPicGraphicsBinding(
                                                                (LinearLayout) rootView, divider,
                                                                leftFrame, leftImage, rightFrame,
                                                                tabLayout, searchInput, emptyText,
                                                                titleBar, viewPager);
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
            break missingId;
        }
        // For example, if tabLayout is absent, id holds R.id.tabLayout and the message ends in
        // id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
