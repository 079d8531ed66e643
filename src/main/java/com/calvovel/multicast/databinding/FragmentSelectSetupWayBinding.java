/*
 * Inflates a LinearLayout-rooted layout and requires fourteen child views to exist: TextViews, a
 * plain View, a MaterialToolbar, and two groups each made of a RadioButton, an ImageView and three
 * TextViews. Only the plain View is kept on the binding besides the root. inflate checks the IDs
 * in a fixed order and throws a NullPointerException naming the first one not found. So every one
 * of the fourteen must stay in the layout, even though thirteen are not exposed.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSelectSetupWayBinding implements ViewBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Receives only the root and the divider; every other view inflate finds is checked for presence
   * and then dropped.
   */
  public FragmentSelectSetupWayBinding(@NonNull LinearLayout rootLayout, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSelectSetupWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSetupWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so an optional parent supplies layout params; addView then
    // attaches and needs a non-null parent.
    View root = inflater.inflate(2131558599, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view ID so a missing one can be reported by name
    int id;
    // Fourteen lookups, first to last; the first null leaves the block with id naming it. For
    // example, a missing imgRadio2 (2131363029) is reported only after the eleven views before it
    // were found.
    missingId: {
      id = 2131361975;
      TextView guideText = (TextView) ViewBindings.findChildViewById(root, id);
      if (guideText == null) {
        break missingId;
      }

      id = 2131362132;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362946;
      TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // First group: IDs 2131363017 through 2131363021 are checked in order, so the RadioButton's
      // absence is reported before its title's or image's.
      id = 2131363017;
      RadioButton txtRadio1 = (RadioButton) ViewBindings.findChildViewById(root, id);
      if (txtRadio1 == null) {
        break missingId;
      }

      id = 2131363018;
      TextView txtRadio1Title = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRadio1Title == null) {
        break missingId;
      }

      id = 2131363019;
      ImageView imgRadio1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgRadio1 == null) {
        break missingId;
      }

      id = 2131363020;
      TextView txtRadio1Desc0 = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRadio1Desc0 == null) {
        break missingId;
      }

      id = 2131363021;
      TextView txtRadio1Desc1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRadio1Desc1 == null) {
        break missingId;
      }

      // Second group, checked the same way from 2131363027 through 2131363031, after the whole
      // first group has passed.
      id = 2131363027;
      RadioButton txtRadio2 = (RadioButton) ViewBindings.findChildViewById(root, id);
      if (txtRadio2 == null) {
        break missingId;
      }

      id = 2131363028;
      TextView txtRadio2Title = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRadio2Title == null) {
        break missingId;
      }

      id = 2131363029;
      ImageView imgRadio2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgRadio2 == null) {
        break missingId;
      }

      id = 2131363030;
      TextView txtRadio2Desc0 = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRadio2Desc0 == null) {
        break missingId;
      }

      id = 2131363031;
      TextView txtRadio2Desc1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRadio2Desc1 == null) {
        break missingId;
      }

      // Reached only when all fourteen exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentSelectSetupWayBinding((LinearLayout) root, divider);
    }
    // The failing ID is converted to a resource name; if none exists, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
