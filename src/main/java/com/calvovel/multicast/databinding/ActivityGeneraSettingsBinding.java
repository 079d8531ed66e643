/*
 * Inflates the general settings layout and binds its root, a divider line and five preference
 * rows. Lookups run over seven ids in a fixed order, and the first absent one is reported by
 * resource name in a thrown NullPointerException. The title bar under tvTitleBar5 must exist but
 * is not kept. Each preference row is stored twice: once under its id-based name and once as one
 * of settingItem1 to settingItem5.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSettingPreferenceNew;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityGeneraSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blueLine;

  @NonNull
  public final CustomSettingPreferenceNew featureWac;

  @NonNull
  public final CustomSettingPreferenceNew featureWcdl;

  @NonNull
  public final CustomSettingPreferenceNew featureWgl;

  @NonNull
  public final CustomSettingPreferenceNew featureWss;

  @NonNull
  public final CustomSettingPreferenceNew featureWt;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final CustomSettingPreferenceNew settingItem1;

  @NonNull
  public final CustomSettingPreferenceNew settingItem2;

  @NonNull
  public final CustomSettingPreferenceNew settingItem3;

  @NonNull
  public final CustomSettingPreferenceNew settingItem4;

  @NonNull
  public final CustomSettingPreferenceNew settingItem5;

  /**
   * Does no checks. Both names for each row are set from one parameter and the fields are final,
   * so the two can never point to different views.
   */
  public ActivityGeneraSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueLine, @NonNull CustomSettingPreferenceNew featureWac,
      @NonNull CustomSettingPreferenceNew featureWcdl, @NonNull CustomSettingPreferenceNew featureWgl,
      @NonNull CustomSettingPreferenceNew featureWss, @NonNull CustomSettingPreferenceNew featureWt) {
    this.rootView = rootView;
    this.blueLine = blueLine;
    this.featureWac = featureWac;
    this.featureWcdl = featureWcdl;
    this.featureWgl = featureWgl;
    this.featureWss = featureWss;
    this.featureWt = featureWt;
    // settingItem1 through settingItem5 follow the parameter order featureWac, featureWcdl,
    // featureWgl, featureWss, featureWt; reordering these lines changes which row each settingItem
    // names.
    this.settingItem1 = featureWac;
    this.settingItem2 = featureWcdl;
    this.settingItem3 = featureWgl;
    this.settingItem4 = featureWss;
    this.settingItem5 = featureWt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; it is attached by hand below when asked.
    View root = inflater.inflate(R.layout.activity_genera_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With feature_wgl and tvTitleBar5 both absent, feature_wgl is reported, because it comes
    // earlier in the order.
    missingId: {
      id = R.id.blueLine;
      View blueLine = ViewBindings.findChildViewById(root, id);
      if (blueLine == null) {
        break missingId;
      }

      id = R.id.feature_wac;
      CustomSettingPreferenceNew featureWac = (CustomSettingPreferenceNew) ViewBindings.findChildViewById(root, id);
      if (featureWac == null) {
        break missingId;
      }

      id = R.id.feature_wcdl;
      CustomSettingPreferenceNew featureWcdl = (CustomSettingPreferenceNew) ViewBindings.findChildViewById(root, id);
      if (featureWcdl == null) {
        break missingId;
      }

      id = R.id.feature_wgl;
      CustomSettingPreferenceNew featureWgl = (CustomSettingPreferenceNew) ViewBindings.findChildViewById(root, id);
      if (featureWgl == null) {
        break missingId;
      }

      id = R.id.feature_wss;
      CustomSettingPreferenceNew featureWss = (CustomSettingPreferenceNew) ViewBindings.findChildViewById(root, id);
      if (featureWss == null) {
        break missingId;
      }

      id = R.id.feature_wt;
      CustomSettingPreferenceNew featureWt = (CustomSettingPreferenceNew) ViewBindings.findChildViewById(root, id);
      if (featureWt == null) {
        break missingId;
      }

      // Required so that a layout without this title bar makes inflate throw, though the binding
      // keeps no reference to it.
      id = R.id.tvTitleBar5;
      CustomTitleBar tvTitleBar5 = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (tvTitleBar5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new ActivityGeneraSettingsBinding((ConstraintLayout) root, blueLine, featureWac,
          featureWcdl, featureWgl, featureWss, featureWt);
    }
    // The name comes from the root's resources; an absent feature_wss, for example, yields a name
    // ending in id/feature_wss.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
