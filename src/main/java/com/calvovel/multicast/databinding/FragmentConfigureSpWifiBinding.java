/*
 * Inflates a layout, confirms eight child views are present, and binds the root with four of them:
 * deviceName, halfTransparent, line and wifiToolbar. The one-argument inflate uses no parent. The
 * three-argument one inflates the layout, optionally attaches it, checks children in order, and
 * constructs the binding only after the final check.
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
 * Holds final references set once in the constructor.
 */
public final class FragmentConfigureSpWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View halfTransparent;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialToolbar wifiToolbar;

  /**
   * Performs no validation; inflate is the path that ensures each argument is non-null.
   */
  public FragmentConfigureSpWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull View halfTransparent, @NonNull View line,
      @NonNull MaterialToolbar wifiToolbar) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.halfTransparent = halfTransparent;
    this.line = line;
    this.wifiToolbar = wifiToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureSpWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureSpWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; a supplied parent only affects its
    // layout parameters.
    View root = inflater.inflate(2131558586, parent, false);
    // A parent must be given whenever attachToParent is true.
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

      // halfTransparent is looked up before line here, so if both are missing the error names
      // halfTransparent.
      id = 2131362475;
      View halfTransparent = ViewBindings.findChildViewById(root, id);
      if (halfTransparent == null) {
        break missingId;
      }

      id = 2131362132;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }

      id = 2131362477;
      // From here on only wifiToolbar is kept; the other views in these checks just have to exist.
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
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
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar wifiToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (wifiToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentConfigureSpWifiBinding((LinearLayout) root, deviceName, halfTransparent,
          line, wifiToolbar);
    }
    // The message carries the resource name of whichever ID failed first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
