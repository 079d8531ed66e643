/*
 * Inflates a LinearLayout-rooted layout and exposes four child views from it: a TextView, a plain
 * View, a RecyclerView and a MaterialToolbar. inflate checks seven IDs in a fixed order. Three of
 * them are presence-only checks. The first missing one ends in a NullPointerException that names
 * its resource. The local toolBar found by inflate is stored in the field toolbar.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSelectDeviceAsAccessPointBinding implements ViewBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the views unchecked; inflate is what ensures each one came from the inflated tree.
   */
  public FragmentSelectDeviceAsAccessPointBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView titleText, @NonNull View divider, @NonNull RecyclerView deviceList,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.deviceList = deviceList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSelectDeviceAsAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceAsAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent-derived layout params; attachToParent true calls addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(2131558598, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view ID so a missing one can be reported by name
    int id;
    // Seven lookups run in order and any null breaks out with id naming it. For example, if
    // textDeviceName (2131362749) is missing, the first three views were found and that ID is
    // reported.
    missingId: {
      id = 2131361973;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362132;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362679;
      RecyclerView deviceList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (deviceList == null) {
        break missingId;
      }

      id = 2131362749;
      // Must be present for inflate to succeed, but is not passed to the constructor.
      TextView textDeviceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = 2131362851;
      TextView servertext = (TextView) ViewBindings.findChildViewById(root, id);
      if (servertext == null) {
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

      // Runs only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentSelectDeviceAsAccessPointBinding((LinearLayout) root, titleText,
          divider, deviceList, toolBar);
    }
    // Turns the failing ID into its resource name for the message; an unknown ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
