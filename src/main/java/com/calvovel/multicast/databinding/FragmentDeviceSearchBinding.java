/*
 * Inflates a LinearLayout-rooted layout, checks eleven children including a CustomNewRadarView,
 * and keeps the root with eight of them in a binding. The three-argument inflate handles
 * inflating, optional attaching and the ordered lookups, and builds the binding only after the
 * last lookup succeeds. The one-argument form calls it with no parent. smartDisplayTip,
 * tvLookingFor and tvLookingSteps are checked but not kept.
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

import com.calvovel.multicast.ui.custom.CustomNewRadarView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Each field is final and set once in the constructor.
 */
public final class FragmentDeviceSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView discoveryTitle;

  /**
   * Typed as CustomNewRadarView, so the layout must place that class or a subclass at this ID for
   * inflate's cast to pass.
   */
  @NonNull
  public final CustomNewRadarView discoveryViewLookingFor;

  @NonNull
  public final TextView findCount;

  @NonNull
  public final TextView hasResultCount;

  @NonNull
  public final TextView hasResultSearch;

  @NonNull
  public final TextView hotSpot;

  @NonNull
  public final MaterialToolbar wifiToolbar;

  /**
   * Stores the views without validation; inflate is what ensures they are non-null.
   */
  public FragmentDeviceSearchBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView discoveryTitle, @NonNull CustomNewRadarView discoveryViewLookingFor,
      @NonNull TextView findCount, @NonNull TextView hasResultCount,
      @NonNull TextView hasResultSearch, @NonNull TextView hotSpot,
      @NonNull MaterialToolbar wifiToolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.discoveryTitle = discoveryTitle;
    this.discoveryViewLookingFor = discoveryViewLookingFor;
    this.findCount = findCount;
    this.hasResultCount = hasResultCount;
    this.hasResultSearch = hasResultSearch;
    this.hotSpot = hotSpot;
    this.wifiToolbar = wifiToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back directly because attachToRoot is false; a passed parent only
    // affects its layout parameters.
    View root = inflater.inflate(2131558588, parent, false);
    // Callers must supply a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup leaves id at the ID tried and breaks to the error path after this block.
    missingId: {
      id = 2131362132;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362609;
      TextView discoveryTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (discoveryTitle == null) {
        break missingId;
      }

      id = 2131362655;
      CustomNewRadarView discoveryViewLookingFor =
          (CustomNewRadarView) ViewBindings.findChildViewById(root, id);
      if (discoveryViewLookingFor == null) {
        break missingId;
      }

      id = 2131362695;
      TextView findCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (findCount == null) {
        break missingId;
      }

      id = 2131362749;
      TextView hasResultCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (hasResultCount == null) {
        break missingId;
      }

      id = 2131362851;
      TextView hasResultSearch = (TextView) ViewBindings.findChildViewById(root, id);
      if (hasResultSearch == null) {
        break missingId;
      }

      id = 2131362930;
      TextView hotSpot = (TextView) ViewBindings.findChildViewById(root, id);
      if (hotSpot == null) {
        break missingId;
      }

      id = 2131362931;
      // This view and the next two must exist but are not stored.
      TextView smartDisplayTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (smartDisplayTip == null) {
        break missingId;
      }

      id = 2131362945;
      TextView tvLookingFor = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLookingFor == null) {
        break missingId;
      }

      id = 2131362946;
      TextView tvLookingSteps = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLookingSteps == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar wifiToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (wifiToolbar == null) {
        break missingId;
      }

      // Only reached when all lookups pass; the root must be a LinearLayout for this cast.
      return new FragmentDeviceSearchBinding((LinearLayout) root, divider, discoveryTitle,
          discoveryViewLookingFor, findCount, hasResultCount, hasResultSearch, hotSpot,
          wifiToolbar);
    }
    // The failing ID is turned into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
