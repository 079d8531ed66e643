/*
 * Binds a LinearLayout-rooted success screen. Inflate checks five child ids in order and fails on
 * the first absent one, but the binding keeps only the root and the view stored as topDivider. The
 * other four views, including the toolbar, must exist in the layout yet cannot be reached through
 * this class.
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

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentConfigureAccessPointSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topDivider;

  public FragmentConfigureAccessPointSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureAccessPointSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureAccessPointSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(2131558580, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361972;
      // security1, security2, titleText and toolbar are checked for presence only and are dropped
      // when this method returns.
      TextView security1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security1 == null) {
        break missingId;
      }

      id = 2131362132;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362473;
      TextView security2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security2 == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after every check has passed, so a wrongly typed
      // root shows up as ClassCastException, never as the missing-view error.
      return new FragmentConfigureAccessPointSuccessBinding((LinearLayout) root, topDivider);
    }
    // Only break reaches this line; id is the first failed lookup, turned into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
