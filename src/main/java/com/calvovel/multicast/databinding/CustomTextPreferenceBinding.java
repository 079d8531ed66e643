/*
 * Inflates custom_text_preference and binds two text views plus a third TextView at ID value_view,
 * all under a ConstraintLayout root. The full inflate checks the three IDs in order, throwing with
 * the resource name of the first one missing, and otherwise builds the binding. Unlike the switch
 * variant, value_view here is a TextView.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class CustomTextPreferenceBinding implements ViewBinding {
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
   * Holds the TextView found under ID value_view.
   */
  @NonNull
  public final TextView rightOption;

  /**
   * Takes the root first, then the three text views; inflate passes them in this order.
   */
  public CustomTextPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customSettingPreferenceTitle,
      @NonNull TextView customSettingPreferenceTitleDesc, @NonNull TextView rightOption) {
    this.rootView = rootView;
    this.customSettingPreferenceTitle = customSettingPreferenceTitle;
    this.customSettingPreferenceTitleDesc = customSettingPreferenceTitleDesc;
    this.rightOption = rightOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, keeping the
    // ConstraintLayout cast valid.
    View root = inflater.inflate(R.layout.custom_text_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The search stops at the first null; e.g. with setting_title missing, neither title nor
    // value_view is looked up and the message names setting_title.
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
      TextView rightOption = ViewBindings.findChildViewById(root, id);
      if (rightOption == null) {
        break missingId;
      }

      // Reached only when all three views exist; the layout root must be a ConstraintLayout or
      // this cast throws.
      return new CustomTextPreferenceBinding((ConstraintLayout) root,
          customSettingPreferenceTitle, customSettingPreferenceTitleDesc, rightOption);
    }
    // Builds the message from the ID left in id by the last lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
