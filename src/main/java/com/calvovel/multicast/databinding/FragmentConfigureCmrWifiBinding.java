/*
 * Binds a LinearLayout-rooted Wi-Fi configuration screen with a single option row, a hint,
 * dividers, a second checkable option and a toolbar. Inflate checks fourteen child ids in a fixed
 * order and throws on the first that is absent. Eleven of those views, plus the root, are handed
 * to the constructor and exposed as final fields. The three others are required only to exist.
 * Callers read the fields after inflate and attach getRoot themselves unless they pass a parent
 * with attachToParent set.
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
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentConfigureCmrWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View optionLayout;

  @NonNull
  public final CheckedTextView optionCheck;

  @NonNull
  public final TextView optionTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * option's views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group optionGroup;

  @NonNull
  public final TextView optionSummary;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * A second CheckedTextView, separate from optionCheck. Each is found under its own id, and both
   * must be present.
   */
  @NonNull
  public final CheckedTextView otherOptionCheck;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the arguments unchanged and checks nothing; inflate is the only shown caller and
   * supplies non-null views.
   */
  public FragmentConfigureCmrWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerText, @NonNull View optionLayout,
      @NonNull CheckedTextView optionCheck, @NonNull TextView optionTitle,
      @NonNull Group optionGroup, @NonNull TextView optionSummary, @NonNull TextView hintText,
      @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull CheckedTextView otherOptionCheck, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.optionLayout = optionLayout;
    this.optionCheck = optionCheck;
    this.optionTitle = optionTitle;
    this.optionGroup = optionGroup;
    this.optionSummary = optionSummary;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.otherOptionCheck = otherOptionCheck;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureCmrWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureCmrWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root, which the cast
    // before the constructor call relies on.
    View root = inflater.inflate(2131558581, parent, false);
    // attachToParent true with a null parent throws NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from inside this labeled block skips the constructor call and falls through to the
    // shared error path; only a complete set of views reaches the return.
    missingId: {
      id = 2131361975;
      TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362055;
      View optionLayout = ViewBindings.findChildViewById(root, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = 2131362056;
      // A view under this id of another type throws ClassCastException here, not the missing-view
      // error.
      CheckedTextView optionCheck = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (optionCheck == null) {
        break missingId;
      }

      id = 2131362057;
      TextView optionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = 2131362058;
      Group optionGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (optionGroup == null) {
        break missingId;
      }

      // Required but not kept by the binding.
      id = 2131362059;
      ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = 2131362060;
      TextView optionSummary = (TextView) ViewBindings.findChildViewById(root, id);
      if (optionSummary == null) {
        break missingId;
      }

      id = 2131362129;
      TextView hintText = (TextView) ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362132;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362133;
      View bottomDivider = ViewBindings.findChildViewById(root, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362880;
      CheckedTextView otherOptionCheck = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (otherOptionCheck == null) {
        break missingId;
      }

      // Required but not kept by the binding.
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

      // Required but not kept by the binding.
      id = 2131363066;
      TextView wifiText = (TextView) ViewBindings.findChildViewById(root, id);
      if (wifiText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the types View, TextView
      // or CheckedTextView, so a swap would still compile and bind the wrong view to a field.
      return new FragmentConfigureCmrWifiBinding((LinearLayout) root, footerText, optionLayout,
          optionCheck, optionTitle, optionGroup, optionSummary, hintText, topDivider,
          bottomDivider, otherOptionCheck, toolbar);
    }
    // id holds the first lookup that failed; its resource name, not the raw number, goes into the
    // NullPointerException message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
