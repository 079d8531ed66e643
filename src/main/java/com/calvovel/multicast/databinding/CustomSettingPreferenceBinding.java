/*
 * Inflates the custom_setting_preference layout and keeps typed references to its title,
 * description, two image views, right-side container and switch, all under a RelativeLayout root.
 * The one-argument inflate passes a null parent and no attaching to the full overload. The full
 * overload inflates the layout, attaches it if asked, then looks up each child by ID in a fixed
 * order. It stops at the first view that is absent and throws with that ID's resource name. When
 * every view is found, it builds the binding, whose getRoot() returns the same RelativeLayout.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.calvovel.multicast.R;

public final class CustomSettingPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView customSettingPreferenceTitle;

  @NonNull
  public final TextView customSettingPreferenceTitleDesc;

  @NonNull
  public final ImageView image;

  /**
   * Holds the view found under ID option_icon; the field name and the ID differ.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout rightOptionContainer;

  @NonNull
  public final SwitchCompat rightSwitchOption;

  /**
   * Does no checks of its own, so each field is exactly the reference passed in; inflate supplies
   * views from one freshly inflated layout.
   */
  public CustomSettingPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customSettingPreferenceTitle,
      @NonNull TextView customSettingPreferenceTitleDesc, @NonNull ImageView image,
      @NonNull ImageView leftIcon, @NonNull FrameLayout rightOptionContainer,
      @NonNull SwitchCompat rightSwitchOption) {
    this.rootView = rootView;
    this.customSettingPreferenceTitle = customSettingPreferenceTitle;
    this.customSettingPreferenceTitleDesc = customSettingPreferenceTitleDesc;
    this.image = image;
    this.leftIcon = leftIcon;
    this.rightOptionContainer = rightOptionContainer;
    this.rightSwitchOption = rightSwitchOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which the RelativeLayout cast below depends on; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.custom_setting_preference, parent, false);
    // Attaching happens before the lookups, so if a child turns out to be missing the root is
    // already in parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Declared outside the labeled block so that after a break it still holds the last ID tried,
    // which is the one that was not found.
    int id;
    // Each step sets id and then breaks on null, so the first absent view ends the search; e.g. if
    // the title exists but the description does not, id is
    // R.id.custom_setting_preference_title_desc when control leaves the block.
    missingId: {
      id = R.id.custom_setting_preference_title;
      TextView customSettingPreferenceTitle = ViewBindings.findChildViewById(root, id);
      if (customSettingPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.custom_setting_preference_title_desc;
      TextView customSettingPreferenceTitleDesc = ViewBindings.findChildViewById(root, id);
      if (customSettingPreferenceTitleDesc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.option_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(root, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_option_container;
      FrameLayout rightOptionContainer = ViewBindings.findChildViewById(root, id);
      if (rightOptionContainer == null) {
        break missingId;
      }

      id = R.id.right_switch_option;
      SwitchCompat rightSwitchOption = ViewBindings.findChildViewById(root, id);
      if (rightSwitchOption == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new CustomSettingPreferenceBinding((RelativeLayout) root,
          customSettingPreferenceTitle, customSettingPreferenceTitleDesc, image, leftIcon,
          rightOptionContainer, rightSwitchOption);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // missing ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
