/*
 * Inflates custom_switch_preference and binds two text views and a switch under a ConstraintLayout
 * root. The full inflate looks up three children by ID in order and either builds the binding from
 * them or throws with the first ID it could not find. The one-argument overload delegates with a
 * null parent and no attaching.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class CustomSwitchPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID setting_title.
   */
  @NonNull
  public final TextView customSettingPreferenceTitle;

  /**
   * Holds the view with ID title.
   */
  @NonNull
  public final TextView customSettingPreferenceTitleDesc;

  /**
   * Holds the view with ID value_view; if that element is not a SwitchCompat or subclass, the
   * assignment in inflate throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat rightSwitchOption;

  public CustomSwitchPreferenceBinding(@NonNull TextView customSettingPreferenceTitle,
      @NonNull TextView customSettingPreferenceTitleDesc,
      @NonNull SwitchCompat rightSwitchOption, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.customSettingPreferenceTitle = customSettingPreferenceTitle;
    this.customSettingPreferenceTitleDesc = customSettingPreferenceTitleDesc;
    this.rightSwitchOption = rightSwitchOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which the cast below
    // needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.custom_switch_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If setting_title and title exist but value_view does not, id is R.id.value_view when the
    // break lands after the block.
    missingId: {
      id = R.id.setting_title;
      TextView customSettingPreferenceTitle = ViewBindings.findChildViewById(root, id);
      if (customSettingPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView customSettingPreferenceTitleDesc = ViewBindings.findChildViewById(root, id);
      if (customSettingPreferenceTitleDesc == null) {
        break missingId;
      }

      id = R.id.value_view;
      SwitchCompat rightSwitchOption = ViewBindings.findChildViewById(root, id);
      if (rightSwitchOption == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the layout root must be a ConstraintLayout.
      return new CustomSwitchPreferenceBinding(customSettingPreferenceTitle,
          customSettingPreferenceTitleDesc, rightSwitchOption, (ConstraintLayout) root);
    }
    // The resource name is in package:type/entry form, so the exception names the exact ID that
    // was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
