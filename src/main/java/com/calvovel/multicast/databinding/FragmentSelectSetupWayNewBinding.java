/*
 * Inflates the fragment_select_setup_way_new layout and checks that each required child view
 * exists. It returns an object holding the root LinearLayout and twelve of its children as final
 * fields. Both inflate overloads end in the three-argument one, which inflates, optionally
 * attaches, then looks up nineteen children by id in a fixed order. Seven of those lookups
 * (linkNetworkConfigTv and the Img and Label views) are checked but not kept. A missing view stops
 * construction with a NullPointerException naming the resource, so a caller gets either a fully
 * populated binding or none.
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

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and assigned once in the constructor, so one binding always points at the
 * views of a single inflation.
 */
public final class FragmentSelectSetupWayNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomVersionTv;

  @NonNull
  public final View configDividerView;

  @NonNull
  public final MaterialToolbar materialToolbarView;

  @NonNull
  public final RadioButton showBleCheckbox;

  @NonNull
  public final TextView showBleTv;

  @NonNull
  public final TextView showBleValueTv;

  @NonNull
  public final RadioButton showOnlineCb;

  @NonNull
  public final TextView showOnlineTv;

  @NonNull
  public final TextView showOnlineValueTv;

  @NonNull
  public final RadioButton showWifiCheckbox;

  @NonNull
  public final TextView showWifiTv;

  @NonNull
  public final TextView showWifiValueTv;

  /**
   * The constructor only stores references and does no null checks; the non-null guarantee comes
   * from inflate, which never calls it unless every lookup succeeded.
   */
  public FragmentSelectSetupWayNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomVersionTv, @NonNull View configDividerView,
      @NonNull MaterialToolbar materialToolbarView, @NonNull RadioButton showBleCheckbox,
      @NonNull TextView showBleTv, @NonNull TextView showBleValueTv,
      @NonNull RadioButton showOnlineCb, @NonNull TextView showOnlineTv,
      @NonNull TextView showOnlineValueTv, @NonNull RadioButton showWifiCheckbox,
      @NonNull TextView showWifiTv, @NonNull TextView showWifiValueTv) {
    this.rootView = rootView;
    this.bottomVersionTv = bottomVersionTv;
    this.configDividerView = configDividerView;
    this.materialToolbarView = materialToolbarView;
    this.showBleCheckbox = showBleCheckbox;
    this.showBleTv = showBleTv;
    this.showBleValueTv = showBleValueTv;
    this.showOnlineCb = showOnlineCb;
    this.showOnlineTv = showOnlineTv;
    this.showOnlineValueTv = showOnlineValueTv;
    this.showWifiCheckbox = showWifiCheckbox;
    this.showWifiTv = showWifiTv;
    this.showWifiValueTv = showWifiValueTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout stored at construction, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static FragmentSelectSetupWayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached; use
    // the three-argument form when the root must be sized for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSetupWayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent is still passed so it can supply
    // the root's layout params; attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_select_setup_way_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in order; the first one missing is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = 2131361975;
      TextView bottomVersionTv = ViewBindings.findChildViewById(root, id);
      if (bottomVersionTv == null) {
        break missingId;
      }

      id = 2131362132;
      View configDividerView = ViewBindings.findChildViewById(root, id);
      if (configDividerView == null) {
        break missingId;
      }

      // linkNetworkConfigTv must exist but is not stored in the binding; the same holds for the
      // three Img and three Label views further down.
      id = 2131362946;
      TextView linkNetworkConfigTv = ViewBindings.findChildViewById(root, id);
      if (linkNetworkConfigTv == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar materialToolbarView = ViewBindings.findChildViewById(root, id);
      if (materialToolbarView == null) {
        break missingId;
      }

      id = 2131363017;
      RadioButton showBleCheckbox = ViewBindings.findChildViewById(root, id);
      if (showBleCheckbox == null) {
        break missingId;
      }

      id = 2131363018;
      TextView showBleTv = ViewBindings.findChildViewById(root, id);
      if (showBleTv == null) {
        break missingId;
      }

      id = 2131363019;
      ImageView showBleTvImg = ViewBindings.findChildViewById(root, id);
      if (showBleTvImg == null) {
        break missingId;
      }

      id = 2131363020;
      TextView showBleValueTv = ViewBindings.findChildViewById(root, id);
      if (showBleValueTv == null) {
        break missingId;
      }

      id = 2131363021;
      TextView showBleLabelTv = ViewBindings.findChildViewById(root, id);
      if (showBleLabelTv == null) {
        break missingId;
      }

      id = 2131363022;
      RadioButton showOnlineCb = ViewBindings.findChildViewById(root, id);
      if (showOnlineCb == null) {
        break missingId;
      }

      id = 2131363023;
      TextView showOnlineTv = ViewBindings.findChildViewById(root, id);
      if (showOnlineTv == null) {
        break missingId;
      }

      id = 2131363024;
      ImageView showOnlineTvImg = ViewBindings.findChildViewById(root, id);
      if (showOnlineTvImg == null) {
        break missingId;
      }

      id = 2131363025;
      TextView showOnlineValueTv = ViewBindings.findChildViewById(root, id);
      if (showOnlineValueTv == null) {
        break missingId;
      }

      id = 2131363026;
      TextView showOnlineLabelTv = ViewBindings.findChildViewById(root, id);
      if (showOnlineLabelTv == null) {
        break missingId;
      }

      id = 2131363027;
      RadioButton showWifiCheckbox = ViewBindings.findChildViewById(root, id);
      if (showWifiCheckbox == null) {
        break missingId;
      }

      id = 2131363028;
      TextView showWifiTv = ViewBindings.findChildViewById(root, id);
      if (showWifiTv == null) {
        break missingId;
      }

      id = 2131363029;
      ImageView showWifiTvImg = ViewBindings.findChildViewById(root, id);
      if (showWifiTvImg == null) {
        break missingId;
      }

      id = 2131363030;
      TextView showWifiValueTv = ViewBindings.findChildViewById(root, id);
      if (showWifiValueTv == null) {
        break missingId;
      }

      id = 2131363031;
      TextView showWifiLabelTv = ViewBindings.findChildViewById(root, id);
      if (showWifiLabelTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; only twelve of them are
      // passed on.
      return new FragmentSelectSetupWayNewBinding((LinearLayout) root, bottomVersionTv,
          configDividerView, materialToolbarView, showBleCheckbox, showBleTv, showBleValueTv,
          showOnlineCb, showOnlineTv, showOnlineValueTv, showWifiCheckbox, showWifiTv,
          showWifiValueTv);
    }
    // getResourceName turns the failing integer id into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = root.getResources().getResourceName(id);
    // If, for example, only the online value view is absent, the first twelve lookups succeed, id
    // is left at that view's id, and this message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
