/*
 * Inflates a layout and refuses to return it unless a fixed set of child views exists beneath its
 * root. The three-argument inflate inflates the layout, optionally attaches the root to a parent,
 * runs the lookups in a set order, and builds the binding only after the last one passes. The
 * one-argument form calls it with no parent. Besides the root, only contentView, progressView and
 * viewListParent are kept, and every other lookup is a presence check.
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

/**
 * Each field is final and assigned once by the constructor.
 */
public final class FragmentConfigureDeviceWifiBinding implements ViewBinding {
  /**
   * inflate casts the layout's top view to LinearLayout, so the layout must be rooted in one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View progressView;

  @NonNull
  public final View viewListParent;

  /**
   * Stores the views as given without checking them; inflate is what ensures they are non-null.
   */
  public FragmentConfigureDeviceWifiBinding(@NonNull LinearLayout rootView,
      @NonNull View contentView, @NonNull View progressView, @NonNull View viewListParent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressView = progressView;
    this.viewListParent = viewListParent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's XML layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentConfigureDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent; a supplied parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(2131558583, parent, false);
    // attachToParent may be true only when parent is non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried; the
    // block can only end normally through its return.
    missingId: {
      id = 2131361975;
      // The cast runs before the null check: a missing view casts as null and is caught below, but
      // a view of another class throws ClassCastException here.
      TextView currentWifiName = (TextView) ViewBindings.findChildViewById(root, id);
      if (currentWifiName == null) {
        break missingId;
      }

      id = 2131362055;
      View contentView = ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131362056;
      CheckedTextView currentWifiSelect = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (currentWifiSelect == null) {
        break missingId;
      }

      id = 2131362057;
      TextView currentWifiTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (currentWifiTitle == null) {
        break missingId;
      }

      id = 2131362058;
      Group currentWifiView = (Group) ViewBindings.findChildViewById(root, id);
      if (currentWifiView == null) {
        break missingId;
      }

      id = 2131362059;
      ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = 2131362060;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (deviceName == null) {
        break missingId;
      }

      id = 2131362132;
      View progressView = ViewBindings.findChildViewById(root, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131362133;
      View viewListParent = ViewBindings.findChildViewById(root, id);
      if (viewListParent == null) {
        break missingId;
      }

      id = 2131362644;
      LinearProgressIndicator wifiConfigProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (wifiConfigProgress == null) {
        break missingId;
      }

      id = 2131362682;
      CardView wifiConfigTitle = (CardView) ViewBindings.findChildViewById(root, id);
      if (wifiConfigTitle == null) {
        break missingId;
      }

      id = 2131362688;
      RecyclerView wifiListView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (wifiListView == null) {
        break missingId;
      }

      id = 2131362689;
      TextView wifiManualAddTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiManualAddTitle == null) {
        break missingId;
      }

      id = 2131362880;
      TextView wifiManualTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiManualTitle == null) {
        break missingId;
      }

      id = 2131362913;
      TextView wifiTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiTip == null) {
        break missingId;
      }

      id = 2131362946;
      // This view must exist, yet its reference is neither named nor stored.
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar wifiToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (wifiToolbar == null) {
        break missingId;
      }

      id = 2131363066;
      TextView wifiTopTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiTopTip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so a binding from inflate never holds a
      // null view.
      return new FragmentConfigureDeviceWifiBinding((LinearLayout) root, contentView,
          progressView, viewListParent);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
