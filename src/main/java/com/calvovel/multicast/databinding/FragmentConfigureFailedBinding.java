/*
 * Inflates a layout, verifies that six child views are present, and keeps the root plus four of
 * them in a binding. The three-argument inflate does all the work; the one-argument form calls it
 * with no parent and no attaching.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Each field is final and set once by the constructor.
 */
public final class FragmentConfigureFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialToolbar wifiToolbar;

  /**
   * Trusts its arguments; only inflate guarantees they are non-null.
   */
  public FragmentConfigureFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView ipAddress, @NonNull View line,
      @NonNull MaterialToolbar wifiToolbar) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ipAddress = ipAddress;
    this.line = line;
    this.wifiToolbar = wifiToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated view itself because attachToRoot is false; the parent, if
    // any, only shapes its layout parameters.
    View root = inflater.inflate(2131558585, parent, false);
    // attachToParent may be true only when a parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361972;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (deviceName == null) {
        break missingId;
      }

      id = 2131361974;
      TextView ipAddress = (TextView) ViewBindings.findChildViewById(root, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = 2131362132;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }

      id = 2131362478;
      // successIcon and wifiCancel below are required to exist but are not kept in the binding.
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (successIcon == null) {
        break missingId;
      }

      id = 2131362946;
      TextView wifiCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiCancel == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar wifiToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (wifiToolbar == null) {
        break missingId;
      }

      // Reached only if every lookup found its view; the root must be a LinearLayout for this
      // cast.
      return new FragmentConfigureFailedBinding((LinearLayout) root, deviceName, ipAddress, line,
          wifiToolbar);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
