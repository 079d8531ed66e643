/*
 * Inflates a layout, checks that its required children exist, and returns a binding that holds the
 * root and seven of those children. The one-argument inflate delegates with no parent. The
 * three-argument one inflates the layout, optionally attaches it, looks the children up in order,
 * and builds the binding only once the final lookup succeeds.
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
 * Each reference is final and assigned only in the constructor.
 */
public final class FragmentConfigureDeviceWifiSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View divider;

  @NonNull
  public final View halfTransparent;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final MaterialToolbar wifiToolbar;

  /**
   * No checks happen here; a caller using this directly must pass non-null views from the same
   * inflated tree to match what inflate provides.
   */
  public FragmentConfigureDeviceWifiSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull View divider, @NonNull View halfTransparent,
      @NonNull TextView ipAddress, @NonNull ImageView successIcon, @NonNull TextView tipText1,
      @NonNull MaterialToolbar wifiToolbar) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.divider = divider;
    this.halfTransparent = halfTransparent;
    this.ipAddress = ipAddress;
    this.successIcon = successIcon;
    this.tipText1 = tipText1;
    this.wifiToolbar = wifiToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureDeviceWifiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureDeviceWifiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back directly; attaching is left to the step below.
    View root = inflater.inflate(2131558584, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On any null lookup, control breaks out here to the error path, with id left at the failing
    // ID.
    missingId: {
      id = 2131361972;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (deviceName == null) {
        break missingId;
      }

      id = 2131362132;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362475;
      View halfTransparent = ViewBindings.findChildViewById(root, id);
      if (halfTransparent == null) {
        break missingId;
      }

      id = 2131362477;
      TextView ipAddress = (TextView) ViewBindings.findChildViewById(root, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = 2131362478;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (successIcon == null) {
        break missingId;
      }

      id = 2131362479;
      TextView tipText1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tipText1 == null) {
        break missingId;
      }

      id = 2131362946;
      // Checked for presence only; this reference is not stored in the binding.
      TextView wifiCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiCancel == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar wifiToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (wifiToolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, or
      // ClassCastException is thrown.
      return new FragmentConfigureDeviceWifiSuccessBinding((LinearLayout) root, deviceName,
          divider, halfTransparent, ipAddress, successIcon, tipText1, wifiToolbar);
    }
    // The full resource name, not the raw number, goes into the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
