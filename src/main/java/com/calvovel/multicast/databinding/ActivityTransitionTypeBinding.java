/*
 * Binds a layout whose LinearLayout root holds a FrameLayout container and a
 * CustomNonTooltipTabLayout, exposing both as final fields. inflate creates the tree, optionally
 * attaches it to parent, then checks three children in order before building the binding. The
 * first absent child aborts construction with an exception naming its resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;

public final class ActivityTransitionTypeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout container;

  public final CustomNonTooltipTabLayout tabLayout;

  public ActivityTransitionTypeBinding(LinearLayout rootView,
      FrameLayout container, CustomNonTooltipTabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTransitionTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransitionTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from it but defers attachment to the addView
    // below.
    View root = inflater.inflate(2131558471, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362762;
      // This child's class is enforced by the cast and its presence by the null test, but only
      // container and tabLayout reach the binding.
      CustomSeekbarPreference horizontalScrollView = (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = 2131362863;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362864;
      CustomNonTooltipTabLayout tabLayout = (CustomNonTooltipTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other class throws a
      // ClassCastException.
      return new ActivityTransitionTypeBinding((LinearLayout) root, container, tabLayout);
    }
    // If container is the first missing child, id is 2131362863 and that resource's name ends the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
