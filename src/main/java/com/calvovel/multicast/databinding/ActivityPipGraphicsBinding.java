/*
 * Inflates the activity_pip_graphics layout, whose root is a LinearLayout, and keeps six required
 * child views in final fields. The three-argument inflate looks up each id in order in a labeled
 * block and throws a NullPointerException naming the first one missing. On success it passes the
 * views to the constructor. One renderer view is exposed under three field names.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomTitleBar;
import com.calvovel.multicast.ui.jni.RendererView;

public final class ActivityPipGraphicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RendererView rendererView;

  /** The renderer view under the names the PiP editor's tasks use. */
  @NonNull
  public final RendererView graphicView;

  @NonNull
  public final RendererView surfaceView;

  @NonNull
  public final CustomNonTooltipTabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given; the single RendererView argument fills three fields.
   */
  public ActivityPipGraphicsBinding(@NonNull LinearLayout rootView, @NonNull View overlay,
      @NonNull FrameLayout frameContainer, @NonNull RendererView rendererView,
      @NonNull CustomNonTooltipTabLayout tabLayout, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.frameContainer = frameContainer;
    this.rendererView = rendererView;
    // graphicView and surfaceView are the same object as rendererView, so all three names reach
    // one view.
    this.graphicView = rendererView;
    this.surfaceView = rendererView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root keeps the return value the layout root, which
    // the LinearLayout cast at the end relies on.
    View root = inflater.inflate(R.layout.activity_pip_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The view under the disable id becomes the overlay field; as a plain View it needs no cast.
      id = R.id.disable;
      View overlay = ViewBindings.findChildViewById(root, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pip_frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameContainer == null) {
        break missingId;
      }

      // renderer_view must be a RendererView; another class here fails with ClassCastException
      // rather than the missing-view message.
      id = R.id.renderer_view;
      RendererView rendererView = (RendererView) ViewBindings.findChildViewById(root, id);
      if (rendererView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      CustomNonTooltipTabLayout tabLayout = (CustomNonTooltipTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityPipGraphicsBinding((LinearLayout) root, overlay, frameContainer,
          rendererView, tabLayout, titleBar, viewPager);
    }
    // This produces a name such as "com.calvovel.multicast:id/tablayout" for the message.
    String missingId = root.getResources().getResourceName(id);
    // Lookups stop at the first null, so only that one id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
