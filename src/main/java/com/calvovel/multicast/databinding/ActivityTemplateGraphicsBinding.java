/*
 * Binds the activity_template_graphics layout, with a LinearLayout root, and exposes a divider, a
 * custom tab layout and a ViewPager2. The inflate methods check four ids in order: divider,
 * tabLayout, titleBar, viewPager. The first null ends in a NullPointerException naming that id. On
 * success, the root and three views go to the constructor, and the title bar is checked but not
 * kept.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityTemplateGraphicsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomNonTooltipTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views unchecked. inflate calls it only after all four lookups succeed.
     */
    public ActivityTemplateGraphicsBinding(@NonNull LinearLayout root, @NonNull View divider,
            @NonNull CustomNonTooltipTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTemplateGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemplateGraphicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root for the LinearLayout cast. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View rootView = inflater.inflate(R.layout.activity_template_graphics, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.tabLayout;
                CustomNonTooltipTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                if (tabLayout != null) {
                    // titleBar must exist for binding to succeed, but it is not passed on, so the
                    // binding has no field for it.
                    id = R.id.titleBar;
                    CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
                    if (titleBar != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
                        if (viewPager != null) {
                            // The cast assumes the top element of activity_template_graphics is a
                            // LinearLayout; another root class throws ClassCastException here.
                            return new ActivityTemplateGraphicsBinding((LinearLayout) rootView,
                                    divider, tabLayout, viewPager);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if viewPager alone is missing, id was last set to R.id.viewPager and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
