/*
 * Inflates item_multi_account_facebook_layout, a ConstraintLayout row, and holds eleven required
 * children as public final fields so callers reach them without further lookups. inflate checks
 * each child in a fixed order, stops at the first absent one and throws with its resource name.
 * Only when all eleven are found does it build the binding. Field names and ids don't always
 * match, so the lookups in inflate are the reference for which view each field holds.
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
import com.calvovel.multicast.ui.custom.CircleImageView;

public final class ItemMultiAccountFacebookLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the app's CircleImageView. If the view under avatar_image is another class, the
   * assignment in inflate throws ClassCastException rather than returning null.
   */
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Holds the child with id btn_setting; no id named iconView is used here.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the child with id text5.
   */
  @NonNull
  public final TextView detailText;

  /**
   * Stores the views without checking them. inflate is the path that ensures each is non-null and
   * comes from the same inflated tree as root.
   */
  public ItemMultiAccountFacebookLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView avatarImage, @NonNull ImageView iconView,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatRadioButton radioButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.iconView = iconView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMultiAccountFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAccountFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_account_facebook_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The root is added only after the detached inflate so root stays the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar_image;
      // findChildViewById is generic, so the type is fixed by this declaration. A view of the
      // wrong class under this id fails here with ClassCastException, not with the missing-view
      // message.
      CircleImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(root, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(root, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(root, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(root, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(root, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(root, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Five are AppCompatImageView, so
      // swapping two of them, such as icon2 and icon3, would still compile while binding the wrong
      // views.
      return new ItemMultiAccountFacebookLayoutBinding((ConstraintLayout) root, avatarImage,
          iconView, icon1, icon2, icon3, icon4, icon5, radioButton, titleText, subtitleText,
          detailText);
    }
    // If, say, icon3 is missing, id was last set to R.id.icon3, so the message names that id. The
    // lookups from icon4 onward never run.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
