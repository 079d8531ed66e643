/*
 * Inflates custom_setting_preference_new under a ConstraintLayout root and binds a title text, a
 * value text and a switch. The full inflate finds the three children by ID in order, throws with
 * the resource name of the first one missing, and otherwise builds the binding from them. Each
 * view is also stored under a second field name, so six view fields point at three objects.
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

public final class CustomSettingPreferenceNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customSettingPreferenceTitle;

  /**
   * Holds the view with ID preference_switch.
   */
  @NonNull
  public final SwitchCompat rightSwitchOption;

  /**
   * Holds the view with ID value_view, read here as a TextView.
   */
  @NonNull
  public final TextView subTitle;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * Parameters come as title, subtitle, switch, then root, unlike the field order; inflate passes
   * them in this order.
   */
  public CustomSettingPreferenceNewBinding(@NonNull TextView customSettingPreferenceTitle,
      @NonNull TextView subTitle, @NonNull SwitchCompat rightSwitchOption,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.customSettingPreferenceTitle = customSettingPreferenceTitle;
    this.rightSwitchOption = rightSwitchOption;
    this.subTitle = subTitle;
    // These lines copy references, so text or checked state set through either name changes the
    // same view.
    this.titleText = customSettingPreferenceTitle;
    this.subtitleText = subTitle;
    this.switchView = rightSwitchOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingPreferenceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingPreferenceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that the ConstraintLayout
    // cast below needs; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.custom_setting_preference_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookup order is title, switch, value view; id keeps the last ID tried, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.preference_title;
      TextView customSettingPreferenceTitle = ViewBindings.findChildViewById(root, id);
      if (customSettingPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.preference_switch;
      SwitchCompat rightSwitchOption = ViewBindings.findChildViewById(root, id);
      if (rightSwitchOption == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView subTitle = ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the layout's root element must be a
      // ConstraintLayout for this cast to succeed.
      return new CustomSettingPreferenceNewBinding(customSettingPreferenceTitle, subTitle,
          rightSwitchOption, (ConstraintLayout) root);
    }
    // For example, if only the switch were absent, the message would end with
    // id/preference_switch.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
