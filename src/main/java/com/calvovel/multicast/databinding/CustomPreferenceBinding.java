/*
 * Binds a RelativeLayout-rooted preference row exposing title and summary TextViews and two
 * ImageViews. inflate requires five children, including a LinearLayoutCompat that is checked but
 * not exposed. The lookup order decides which child is named when several are missing.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class CustomPreferenceBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ImageView arrowImage;

  public final TextView summaryText;

  /**
   * The two ImageView parameters share a type, so swapping them compiles; inflate passes iconImage
   * before arrowImage.
   */
  public CustomPreferenceBinding(RelativeLayout rootView, TextView titleText,
      ImageView iconImage, ImageView arrowImage, TextView summaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.summaryText = summaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomPreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomPreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when requested.
    View root = inflater.inflate(2131558487, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362103;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362384;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362704;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131362923;
      // This LinearLayoutCompat must exist and match its cast for inflate to succeed, but it is
      // not passed to the constructor.
      LinearLayoutCompat titleArea = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (titleArea == null) {
        break missingId;
      }

      id = 2131362946;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(root, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new CustomPreferenceBinding((RelativeLayout) root, titleText, iconImage, arrowImage,
          summaryText);
    }
    // If the title, both images and the LinearLayoutCompat are found but the summary is absent, id
    // is 2131362946 and that resource is named.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
