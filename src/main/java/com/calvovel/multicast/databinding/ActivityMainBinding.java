/*
 * Inflates the activity_main layout, checks that each required child view is present and of the
 * expected class, and keeps a subset of them in final fields. The three-argument inflate does the
 * work: it inflates without attaching, adds the root to the parent when asked, and walks a fixed
 * list of ids inside a labeled block. At the first missing view it breaks out to a
 * NullPointerException. Several fields hold views whose ids differ from the field names, and
 * contentLayout is the root itself, so the lookups below show which view each field refers to.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CenteredCheckBox;
import com.calvovel.multicast.ui.custom.CustomLiveButton;
import com.calvovel.multicast.ui.custom.CustomMarkView;
import com.calvovel.multicast.ui.custom.CustomMaskView;
import com.calvovel.multicast.ui.custom.CustomNonTooltipBottomNavigationView;
import com.calvovel.multicast.ui.custom.CustomRecordButton;
import com.calvovel.multicast.ui.jni.MainRendererView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dimmerOverlay;

  /**
   * Found under done_button_groups, while secondGroup comes from normal_group; as ConstraintLayout
   * Group helpers, their visibility is applied to the views they reference.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final CenteredCheckBox firstCheckBox;

  @NonNull
  public final CustomMarkView firstMark;

  @NonNull
  public final CustomMaskView firstMask;

  @NonNull
  public final CustomMaskView secondMask;

  @NonNull
  public final CenteredCheckBox secondCheckBox;

  /**
   * Holds the view found under second_divider; secondDivider holds second_divider_2 and
   * thirdDivider holds main_bottom_mask.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CustomLiveButton liveButton;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final CustomNonTooltipBottomNavigationView bottomNavigation;

  /**
   * The same object as rootView, since inflate passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CenteredCheckBox thirdCheckBox;

  @NonNull
  public final CustomRecordButton recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenteredCheckBox fourthCheckBox;

  @NonNull
  public final CenteredCheckBox fifthCheckBox;

  @NonNull
  public final MainRendererView rendererView;

  /**
   * Holds the view found under status_container.
   */
  @NonNull
  public final LinearLayoutCompat controlBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the FrameLayout found under viewPager_container, not the view under overlay_container.
   */
  @NonNull
  public final FrameLayout overlayContainer;

  /**
   * Stores the references as given, with no checks. Many parameters share a type: five
   * CenteredCheckBox, four View, and two each of Group, CustomMaskView, FrameLayout and
   * ConstraintLayout. A swapped argument therefore compiles and only shows up as a view under the
   * wrong field name.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View dimmerOverlay,
      @NonNull Group group, @NonNull CenteredCheckBox firstCheckBox,
      @NonNull CustomMarkView firstMark, @NonNull CustomMaskView firstMask,
      @NonNull CustomMaskView secondMask, @NonNull CenteredCheckBox secondCheckBox,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull FrameLayout frameContainer, @NonNull CustomLiveButton liveButton,
      @NonNull View thirdDivider, @NonNull Group secondGroup, @NonNull ImageButton imageButton,
      @NonNull CustomNonTooltipBottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout contentLayout, @NonNull CenteredCheckBox thirdCheckBox,
      @NonNull CustomRecordButton recordButton, @NonNull RecyclerView recyclerView,
      @NonNull CenteredCheckBox fourthCheckBox, @NonNull CenteredCheckBox fifthCheckBox,
      @NonNull MainRendererView rendererView, @NonNull LinearLayoutCompat controlBar,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.dimmerOverlay = dimmerOverlay;
    this.group = group;
    this.firstCheckBox = firstCheckBox;
    this.firstMark = firstMark;
    this.firstMask = firstMask;
    this.secondMask = secondMask;
    this.secondCheckBox = secondCheckBox;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.frameContainer = frameContainer;
    this.liveButton = liveButton;
    this.thirdDivider = thirdDivider;
    this.secondGroup = secondGroup;
    this.imageButton = imageButton;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.thirdCheckBox = thirdCheckBox;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.rendererView = rendererView;
    this.controlBar = controlBar;
    this.viewPager = viewPager;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the inflated layout root, the same object held in contentLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller adds it to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the return value the layout's own
    // root instead of the parent, which the ConstraintLayout casts below rely on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break missingId skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.dimmer_overlay;
      // No cast here because the field type is View, so any view class under dimmer_overlay is
      // accepted.
      View dimmerOverlay = ViewBindings.findChildViewById(root, id);
      if (dimmerOverlay == null) {
        break missingId;
      }

      id = R.id.done_button_groups;
      // Casts like this assume the layout declares that class; a different class fails with
      // ClassCastException, not with the missing-view message.
      Group group = (Group) ViewBindings.findChildViewById(root, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.first_checkbox;
      CenteredCheckBox firstCheckBox = (CenteredCheckBox) ViewBindings.findChildViewById(root, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      // label_row2_column2 must be present for inflation to go on, though no field keeps it; the
      // same holds for overlay_container and status_chronometer below.
      id = R.id.label_row2_column2;
      AppCompatTextView labelRow2Column2 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (labelRow2Column2 == null) {
        break missingId;
      }

      id = R.id.main_fist_mark;
      CustomMarkView firstMark = (CustomMarkView) ViewBindings.findChildViewById(root, id);
      if (firstMark == null) {
        break missingId;
      }

      id = R.id.main_fist_mask;
      CustomMaskView firstMask = (CustomMaskView) ViewBindings.findChildViewById(root, id);
      if (firstMask == null) {
        break missingId;
      }

      id = R.id.main_second_mask;
      CustomMaskView secondMask = (CustomMaskView) ViewBindings.findChildViewById(root, id);
      if (secondMask == null) {
        break missingId;
      }

      id = R.id.second_checkbox;
      CenteredCheckBox secondCheckBox = (CenteredCheckBox) ViewBindings.findChildViewById(root, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View firstDivider = ViewBindings.findChildViewById(root, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider_2;
      View secondDivider = ViewBindings.findChildViewById(root, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.live_button;
      CustomLiveButton liveButton = (CustomLiveButton) ViewBindings.findChildViewById(root, id);
      if (liveButton == null) {
        break missingId;
      }

      // main_bottom_mask is found as a plain View and passed as thirdDivider.
      id = R.id.main_bottom_mask;
      View thirdDivider = ViewBindings.findChildViewById(root, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.normal_group;
      Group secondGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.overflow_button;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      CustomNonTooltipBottomNavigationView bottomNavigation = (CustomNonTooltipBottomNavigationView) ViewBindings.findChildViewById(root, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and later stored as contentLayout, so this step
      // cannot break out and leaves id unchanged.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.third_checkbox;
      CenteredCheckBox thirdCheckBox = (CenteredCheckBox) ViewBindings.findChildViewById(root, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.record_button;
      CustomRecordButton recordButton = (CustomRecordButton) ViewBindings.findChildViewById(root, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.four_checkbox;
      CenteredCheckBox fourthCheckBox = (CenteredCheckBox) ViewBindings.findChildViewById(root, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.five_checkbox;
      CenteredCheckBox fifthCheckBox = (CenteredCheckBox) ViewBindings.findChildViewById(root, id);
      if (fifthCheckBox == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FragmentContainerView overlayContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.renderer_view;
      // rendererView is typed MainRendererView, so the layout must declare that class under
      // renderer_view or the cast throws.
      MainRendererView rendererView = (MainRendererView) ViewBindings.findChildViewById(root, id);
      if (rendererView == null) {
        break missingId;
      }

      id = R.id.status_chronometer;
      Chronometer statusChronometer = (Chronometer) ViewBindings.findChildViewById(root, id);
      if (statusChronometer == null) {
        break missingId;
      }

      // statusContainer is passed to the constructor as controlBar.
      id = R.id.status_container;
      LinearLayoutCompat statusContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // This FrameLayout is passed as overlayContainer, the last constructor argument.
      id = R.id.viewPager_container;
      FrameLayout viewPagerContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; root goes in twice, as rootView and
      // as contentLayout.
      return new ActivityMainBinding((ConstraintLayout) root, dimmerOverlay, group,
          firstCheckBox, firstMark, firstMask, secondMask, secondCheckBox, firstDivider,
          secondDivider, frameContainer, liveButton, thirdDivider, secondGroup, imageButton,
          bottomNavigation, contentLayout, thirdCheckBox, recordButton, recyclerView,
          fourthCheckBox, fifthCheckBox, rendererView, statusContainer, viewPager,
          viewPagerContainer);
    }
    // The name has the form "package:type/entry". For example, a missing record_button gives
    // "Missing required view with ID: com.calvovel.multicast:id/record_button".
    String missingId = root.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
