/*
 * Binds a LinearLayout-rooted device Wi-Fi screen that combines an option row, a progress
 * indicator, a list with a hint text and a toolbar. Inflate checks eighteen child ids in a fixed
 * order and throws on the first absent one. It then passes fifteen of the views to the
 * constructor, which keeps eight of them, plus the root, as final fields. So a view can be
 * required, passed and still not reachable: callers see only the stored fields and getRoot.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentConfigureDeviceApWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View optionLayout;

  @NonNull
  public final Group optionGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The list view; it is not given an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerHint;

  @NonNull
  public final MaterialToolbar toolbar;

  // Only some of the passed views are kept; the rest are checked but unused.
  public FragmentConfigureDeviceApWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerText, @NonNull View optionLayout,
      @NonNull CheckedTextView optionCheck, @NonNull TextView optionTitle,
      @NonNull Group optionGroup, @NonNull ImageView optionIcon,
      @NonNull TextView optionSummary, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView recyclerHint, @NonNull TextView otherOption,
      @NonNull MaterialToolbar toolbar, @NonNull TextView wifiText) {
    // optionCheck, optionTitle, optionIcon, optionSummary, progressIndicator, otherOption and
    // wifiText are accepted but not assigned; exposing one means adding a field and assigning it
    // here.
    this.rootView = rootView;
    this.footerText = footerText;
    this.optionLayout = optionLayout;
    this.optionGroup = optionGroup;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
    this.recyclerHint = recyclerHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureDeviceApWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureDeviceApWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view, which the lookups and the
    // final cast depend on.
    View root = inflater.inflate(2131558582, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, before any
    // view is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below; the constructor
    // is called only when all eighteen views were found.
    missingId: {
      id = 2131361975;
      TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362055;
      View optionLayout = ViewBindings.findChildViewById(root, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = 2131362056;
      CheckedTextView optionCheck = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (optionCheck == null) {
        break missingId;
      }

      id = 2131362057;
      TextView optionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = 2131362058;
      Group optionGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (optionGroup == null) {
        break missingId;
      }

      // optionIcon is required and passed on, but the constructor discards it.
      id = 2131362059;
      ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = 2131362060;
      TextView optionSummary = (TextView) ViewBindings.findChildViewById(root, id);
      if (optionSummary == null) {
        break missingId;
      }

      id = 2131362132;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362133;
      View bottomDivider = ViewBindings.findChildViewById(root, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362644;
      // The progress indicator must exist and is passed to the constructor, yet no field keeps it,
      // so callers cannot reach it through this binding.
      LinearProgressIndicator progressIndicator =
          (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Required but not kept by the binding.
      id = 2131362682;
      CardView recyclerLayout = (CardView) ViewBindings.findChildViewById(root, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = 2131362688;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362689;
      TextView recyclerHint = (TextView) ViewBindings.findChildViewById(root, id);
      if (recyclerHint == null) {
        break missingId;
      }

      id = 2131362880;
      // This view is cast only as TextView, so any TextView subclass under this id is accepted.
      TextView otherOption = (TextView) ViewBindings.findChildViewById(root, id);
      if (otherOption == null) {
        break missingId;
      }

      // Required but not kept by the binding.
      id = 2131362913;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Required but not kept by the binding.
      id = 2131362946;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363066;
      // The last check; a missing wifiText is reported only if every earlier id was found.
      TextView wifiText = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several of them share the type
      // TextView or View, so a swap would compile and bind the wrong view.
      return new FragmentConfigureDeviceApWifiBinding((LinearLayout) root, footerText,
          optionLayout, optionCheck, optionTitle, optionGroup, optionIcon, optionSummary,
          topDivider, bottomDivider, progressIndicator, recyclerView, recyclerHint, otherOption,
          toolbar, wifiText);
    }
    // Reached only through break, with id naming the first failed lookup; the resource name is put
    // in the NullPointerException message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
