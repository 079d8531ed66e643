/*
 * Inflates item_multi_rtmp_normal_layout into a ConstraintLayout and binds eight required children
 * to public final fields in the order inflate looks them up. Several lookups use numeric literals
 * instead of R.id names, so the field names are the only labels those views have here. Of the
 * named ids, iconView holds btn_setting, icon3 holds icon2 and icon5 holds icon5. The first child
 * not found ends inflate with a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemMultiRtmpNormalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow the lookup order in inflate, with icon1 before iconView. Five share the
   * AppCompatImageView type, so a misordered direct call still compiles.
   */
  public ItemMultiRtmpNormalLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView icon1, @NonNull ImageView iconView,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.icon1 = icon1;
    this.iconView = iconView;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMultiRtmpNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiRtmpNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is its own top view. Passing parent still lets
    // layout parameters be generated.
    View root = inflater.inflate(R.layout.item_multi_rtmp_normal_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The view found here is stored as icon1. Its id appears only as a literal, so the resource
      // name in any failure message is how to identify it.
      id = 2131362315;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(root, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(root, id);
      if (icon2 == null) {
        break missingId;
      }

      // The field icon3 comes from R.id.icon2, so icon2 and icon3 in this binding don't correspond
      // to the ids of the same names.
      id = R.id.icon2;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(root, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131362345;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(root, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(root, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131362851;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362946;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemMultiRtmpNormalLayoutBinding((ConstraintLayout) root, icon1, iconView,
          icon2, icon3, icon4, icon5, titleText, subtitleText);
    }
    // If the first lookup fails, no later lookup runs and the message gives that literal id's
    // resource name. An id with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
