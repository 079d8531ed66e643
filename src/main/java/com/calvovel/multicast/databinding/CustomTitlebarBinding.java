/*
 * Inflates custom_titlebar and binds a back button, a centered title, and a right-side icon and
 * text under a RelativeLayout root. The full inflate checks five child IDs in order, including
 * option_layout, which must exist but is not kept on the binding. It then builds the binding from
 * the other four or throws naming the first missing ID.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.R;

public final class CustomTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView centerTitleText;

  /**
   * Holds the view with ID option_icon, typed AppCompatImageView here.
   */
  @NonNull
  public final AppCompatImageView rightOption;

  /**
   * Holds the view with ID title.
   */
  @NonNull
  public final TextView rightOptionTextView;

  public CustomTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView centerTitleText, @NonNull AppCompatImageView rightOption,
      @NonNull TextView rightOptionTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.centerTitleText = centerTitleText;
    this.rightOption = rightOption;
    this.rightOptionTextView = rightOptionTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, so the RelativeLayout cast below sees the
    // titlebar and not the parent.
    View root = inflater.inflate(R.layout.custom_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Five lookups run in order; id always holds the one just tried, so a break leaves it naming
    // the missing view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.centerTitleText;
      TextView centerTitleText = ViewBindings.findChildViewById(root, id);
      if (centerTitleText == null) {
        break missingId;
      }

      // option_layout must be present or inflate throws, even though the binding keeps no
      // reference to it.
      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(root, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_icon;
      AppCompatImageView rightOption = ViewBindings.findChildViewById(root, id);
      if (rightOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView rightOptionTextView = ViewBindings.findChildViewById(root, id);
      if (rightOptionTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the layout's root must be a RelativeLayout.
      return new CustomTitlebarBinding((RelativeLayout) root, backButton, centerTitleText,
          rightOption, rightOptionTextView);
    }
    // Turns the leftover id into its package:type/entry name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
