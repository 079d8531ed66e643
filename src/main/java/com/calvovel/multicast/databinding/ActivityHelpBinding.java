/*
 * Inflates the help screen layout and binds seven row containers plus the root ConstraintLayout.
 * inflate requires eleven ids under the root, in a fixed order; ivClose, flatButton4, flatButton5
 * and tvTitleBar5 must be present but are not stored. The first absent id aborts with a
 * NullPointerException that names it. The constructor also exposes each row a second time as
 * helpItem1 to helpItem7, in an order that differs from both the field order and the parameter
 * order.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountManagement;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final LinearLayout expectations;

  @NonNull
  public final LinearLayout fullscreenSteaming;

  @NonNull
  public final LinearLayout indoorSetup;

  @NonNull
  public final LinearLayout outdoorSetup;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final LinearLayout helpItem1;

  @NonNull
  public final LinearLayout helpItem2;

  @NonNull
  public final LinearLayout helpItem3;

  @NonNull
  public final LinearLayout helpItem4;

  @NonNull
  public final LinearLayout helpItem5;

  @NonNull
  public final LinearLayout helpItem6;

  @NonNull
  public final LinearLayout helpItem7;

  /**
   * Does no checks; each row parameter is stored under two final fields that can never diverge.
   */
  public ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountManagement, @NonNull LinearLayout contactUs,
      @NonNull LinearLayout controls, @NonNull LinearLayout expectations,
      @NonNull LinearLayout fullscreenSteaming, @NonNull LinearLayout indoorSetup,
      @NonNull LinearLayout outdoorSetup) {
    this.rootView = rootView;
    this.accountManagement = accountManagement;
    this.contactUs = contactUs;
    this.controls = controls;
    this.expectations = expectations;
    this.fullscreenSteaming = fullscreenSteaming;
    this.indoorSetup = indoorSetup;
    this.outdoorSetup = outdoorSetup;
    // The numbering is helpItem1 accountManagement, helpItem2 expectations, helpItem3 controls and
    // helpItem4 contactUs, then helpItem5 to helpItem7 fullscreenSteaming, indoorSetup and
    // outdoorSetup. helpItem2 and helpItem4 are not the second and fourth parameters, so code that
    // picks rows by number depends on this mapping.
    this.helpItem1 = accountManagement;
    this.helpItem2 = expectations;
    this.helpItem3 = controls;
    this.helpItem4 = contactUs;
    this.helpItem5 = fullscreenSteaming;
    this.helpItem6 = indoorSetup;
    this.helpItem7 = outdoorSetup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when asked, attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both contactUs and outdoorSetup are absent, contactUs is the one named, since the block
    // stops at the first absent id.
    missingId: {
      // ivClose is checked first, so its absence is reported before any row; it is required but
      // not kept.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.accountManagement;
      LinearLayout accountManagement = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (accountManagement == null) {
        break missingId;
      }

      id = R.id.contactUs;
      LinearLayout contactUs = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.expectations;
      LinearLayout expectations = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (expectations == null) {
        break missingId;
      }

      // flatButton4 and flatButton5 only have to exist; no field holds them.
      id = R.id.flatButton4;
      LinearLayout flatButton4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (flatButton4 == null) {
        break missingId;
      }

      id = R.id.flatButton5;
      LinearLayout flatButton5 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (flatButton5 == null) {
        break missingId;
      }

      id = R.id.fullscreenSteaming;
      LinearLayout fullscreenSteaming = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (fullscreenSteaming == null) {
        break missingId;
      }

      id = R.id.indoorSetup;
      LinearLayout indoorSetup = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (indoorSetup == null) {
        break missingId;
      }

      id = R.id.outdoorSetup;
      LinearLayout outdoorSetup = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (outdoorSetup == null) {
        break missingId;
      }

      id = R.id.tvTitleBar5;
      CustomTitleBar tvTitleBar5 = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (tvTitleBar5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups have succeeded.
      return new ActivityHelpBinding((ConstraintLayout) root, accountManagement, contactUs,
          controls, expectations, fullscreenSteaming, indoorSetup, outdoorSetup);
    }
    // Only a break reaches this point, so id names the first absent view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
