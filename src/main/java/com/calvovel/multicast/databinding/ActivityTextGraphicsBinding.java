/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes seven of its children as final
 * fields, so a screen can reach them without repeated lookups. The static inflate overloads build
 * the view tree, check that every required child exists, and only then call the constructor. The
 * constructor checks nothing and stores whatever views it is handed. getRoot returns the same root
 * that inflate produced, which the caller installs as content or attaches to a parent.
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

import androidx.viewpager2.widget.ViewPager2;

import com.calvovel.multicast.ui.custom.CustomNonTooltipTabLayout;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityTextGraphicsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View overlayView;

  public final FrameLayout container;

  public final CustomNonTooltipTabLayout tabLayout;

  public final EditText textInput;

  public final TextView titleText;

  public final CustomTitleBar titleBar;

  public final ViewPager2 viewPager;

  public ActivityTextGraphicsBinding(LinearLayout rootView, View overlayView,
      FrameLayout container, CustomNonTooltipTabLayout tabLayout,
      EditText textInput, TextView titleText, CustomTitleBar titleBar,
      ViewPager2 viewPager) {
    // Only references are stored; views passed straight to this constructor are not checked for
    // null or type.
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.textInput = textInput;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTextGraphicsBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not added to any
    // view; the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ActivityTextGraphicsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false but a real parent lets the inflater build layout params from that
    // parent while leaving attachment to the explicit addView below, so the returned view is the
    // inflated root itself.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362132;
      // findChildViewById searches below root rather than matching root itself; this lookup keeps
      // the plain View type, so any view class with this id passes.
      View overlayView = ViewBindings.findChildViewById(root, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362162;
      // This ImageView and the next one decide only whether inflate succeeds: a missing one aborts
      // with the named error like the fields below, and a view of another class with the id fails
      // at the cast with a ClassCastException instead.
      ImageView seekBarBlur = (ImageView) ViewBindings.findChildViewById(root, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = 2131362164;
      ImageView seekBarOpacity = (ImageView) ViewBindings.findChildViewById(root, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = 2131362581;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362864;
      CustomNonTooltipTabLayout tabLayout = (CustomNonTooltipTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362925;
      EditText textInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (textInput == null) {
        break missingId;
      }

      id = 2131362932;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362950;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363043;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityTextGraphicsBinding((LinearLayout) root, overlayView, container,
          tabLayout, textInput, titleText, titleBar, viewPager);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that child: a null tabLayout leaves id at 2131362864.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
