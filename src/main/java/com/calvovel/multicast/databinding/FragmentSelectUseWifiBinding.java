/*
 * Inflates the fragment_select_use_wifi layout and confirms that nine child views exist. It
 * returns a binding that keeps the root LinearLayout plus only the separator and wifiSection
 * views. The other seven looked-up views must be present but are dropped once their check passes.
 * A missing view ends in a NullPointerException naming its resource, and no binding is produced.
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

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSelectUseWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * separator and wifiSection are typed as plain View, so callers need a cast to use anything
   * beyond View methods.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View wifiSection;

  public FragmentSelectUseWifiBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull View wifiSection) {
    this.rootView = rootView;
    this.separator = separator;
    this.wifiSection = wifiSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUseWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUseWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachment happens manually when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_use_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in order; the first one missing is reported.
    int id;
    missingId: {
      id = 2131361975;
      // connectTv is checked first, so when several views are absent the one reported is the
      // earliest in this sequence.
      TextView connectTv = ViewBindings.findChildViewById(root, id);
      if (connectTv == null) {
        break missingId;
      }

      id = 2131362132;
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362726;
      View wifiSection = ViewBindings.findChildViewById(root, id);
      if (wifiSection == null) {
        break missingId;
      }

      // From here on only presence is checked; none of the six remaining views is stored.
      id = 2131362727;
      ImageView wifiTipsImg = ViewBindings.findChildViewById(root, id);
      if (wifiTipsImg == null) {
        break missingId;
      }

      id = 2131362728;
      TextView wifiTipsTv = ViewBindings.findChildViewById(root, id);
      if (wifiTipsTv == null) {
        break missingId;
      }

      id = 2131362729;
      TextView wifiTitleTv = ViewBindings.findChildViewById(root, id);
      if (wifiTitleTv == null) {
        break missingId;
      }

      id = 2131362851;
      TextView tvTwo = ViewBindings.findChildViewById(root, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = 2131362946;
      TextView linkNetworkConfigTv = ViewBindings.findChildViewById(root, id);
      if (linkNetworkConfigTv == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar useWifiToolbarView = ViewBindings.findChildViewById(root, id);
      if (useWifiToolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSelectUseWifiBinding((LinearLayout) root, separator, wifiSection);
    }
    // id still holds the last value assigned before the break, so the resource name is that of the
    // view that was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
