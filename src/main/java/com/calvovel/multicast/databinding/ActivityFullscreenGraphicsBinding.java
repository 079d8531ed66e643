/*
 * Inflates the full-screen graphics layout and binds the root plus nine of its views. It checks
 * eleven required ids under the root in order and throws with the resource name of the first one
 * absent. ivCrop and ivSearch must be present but are not kept. The constructor stores six of the
 * views a second time under another field, so titleBar and tvTitleBar, for example, refer to the
 * same object. getRoot returns the root LinearLayout, and the one-argument inflate forwards to the
 * full form with no parent.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityFullscreenGraphicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View blueLine01;

  @NonNull
  public final View blueLine02;

  @NonNull
  public final FrameLayout bottomNavigationContentFrame;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomNonTooltipTabLayout tabLayout;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomTitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  // The same views under the names the full-screen editor's code uses.
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconImage;

  /**
   * Aliases blueLine01 only; blueLine02 has no second name.
   */
  @NonNull
  public final View topDivider;

  /**
   * Each alias is assigned from the same parameter as its original, so both fields always reach
   * one view object. The pairing comes only from these assignments, not from any lookup.
   */
  public ActivityFullscreenGraphicsBinding(@NonNull LinearLayout rootView,
      @NonNull View blueLine01, @NonNull View blueLine02,
      @NonNull FrameLayout bottomNavigationContentFrame,
      @NonNull ImageView ivIcon, @NonNull CustomNonTooltipTabLayout tabLayout,
      @NonNull EditText tvSearch, @NonNull TextView tvTitle, @NonNull CustomTitleBar tvTitleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blueLine01 = blueLine01;
    this.blueLine02 = blueLine02;
    this.bottomNavigationContentFrame = bottomNavigationContentFrame;
    this.ivIcon = ivIcon;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
    this.viewPager = viewPager;
    this.titleBar = tvTitleBar;
    this.searchInput = tvSearch;
    this.titleText = tvTitle;
    this.contentFrame = bottomNavigationContentFrame;
    this.iconImage = ivIcon;
    this.topDivider = blueLine01;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when asked for, happens on the next
    // lines so that root stays the inflated layout.
    View root = inflater.inflate(R.layout.activity_fullscreen_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both tabLayout and viewPager are absent, the message names tabLayout, since it is checked
    // first and the block is left at that point.
    missingId: {
      id = R.id.blueLine01;
      // Both blue lines are fetched as plain View, so no cast can fail for them.
      View blueLine01 = ViewBindings.findChildViewById(root, id);
      if (blueLine01 == null) {
        break missingId;
      }

      id = R.id.blueLine02;
      View blueLine02 = ViewBindings.findChildViewById(root, id);
      if (blueLine02 == null) {
        break missingId;
      }

      // ivCrop and ivSearch are checked so that their absence makes inflate throw, though neither
      // is passed to the constructor.
      id = R.id.ivCrop;
      ImageView ivCrop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContentFrame;
      FrameLayout bottomNavigationContentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (bottomNavigationContentFrame == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomNonTooltipTabLayout tabLayout = (CustomNonTooltipTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      EditText tvSearch = (EditText) ViewBindings.findChildViewById(root, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBar;
      CustomTitleBar tvTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Looked up by the id view_pager, while the field is named viewPager, so a search for the id
      // name will not turn up the field.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of root to LinearLayout runs only now, after every lookup has passed.
      return new ActivityFullscreenGraphicsBinding((LinearLayout) root, blueLine01, blueLine02,
          bottomNavigationContentFrame, ivIcon, tabLayout, tvSearch, tvTitle, tvTitleBar,
          viewPager);
    }
    // Only a break reaches this point, so id always holds the id of an absent view here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
