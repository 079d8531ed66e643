/*
 * Inflates item_multi_account_normal_layout into a ConstraintLayout and binds six required
 * children, checked one after another, to public final fields. The field names don't match the ids
 * they hold. icon1, icon2 and icon3 hold the views with ids icon2, icon3 and icon5, iconView holds
 * btn_setting, and titleText holds text5. Code reading these fields must go by the lookups in
 * inflate.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemMultiAccountNormalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views in field order. inflate supplies them only after every lookup has succeeded; a
   * direct caller gets no such check.
   */
  public ItemMultiAccountNormalLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconView, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView titleText) {
    this.root = root;
    this.iconView = iconView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMultiAccountNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAccountNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_account_normal_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here. The one-argument
    // inflate never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_setting;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(root, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(root, id);
      if (icon2 == null) {
        break missingId;
      }

      // No lookup in this class uses R.id.icon1 or R.id.icon4, so views with those ids may be
      // absent from this layout without failing inflate.
      id = R.id.icon5;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(root, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(root, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemMultiAccountNormalLayoutBinding((ConstraintLayout) root, iconView, icon1,
          icon2, icon3, radioButton, titleText);
    }
    // id holds the last id tried. For example, if radioButton is missing after btn_setting, icon2,
    // icon3 and icon5 were found, the message names R.id.radioButton and text5 is not searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
