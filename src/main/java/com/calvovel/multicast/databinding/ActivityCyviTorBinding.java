/*
 * Inflates the layout R.layout.activity_auto_director into a LinearLayout and exposes its tab
 * layout and ViewPager2. The layout's title bar must exist but is not kept. Any missing id ends
 * inflation with a NullPointerException naming it.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityCyviTorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomNonTooltipTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCyviTorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNonTooltipTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCyviTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyviTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout used here is activity_auto_director, which does not match the class name.
    // Renaming or removing that layout breaks this binding, not a layout named after the class.
    View root = inflater.inflate(R.layout.activity_auto_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    missingId: {
      id = R.id.tab_layout;
      CustomNonTooltipTabLayout tabLayout =
          (CustomNonTooltipTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked between the two kept views. A missing title bar is therefore reported after the
      // tab layout is found but before the pager is looked up.
      id = R.id.title_bar;
      if (((CustomTitleBar) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // The tab layout and pager are handed over separately, and nothing here connects one to the
      // other.
      return new ActivityCyviTorBinding((LinearLayout) root, tabLayout, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
