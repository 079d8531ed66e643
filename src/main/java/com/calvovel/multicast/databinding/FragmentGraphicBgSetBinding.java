/*
 * Inflates one layout and keeps typed, final references to its ScrollView root and eleven of its
 * child views, including a SlideableColorSelector and a CustomSeekbarPreference. The static
 * inflate overloads are the way in. The one-argument form delegates with no parent. The
 * three-argument form inflates, attaches only on request, then looks up twelve required children
 * by ID in a fixed order. The first lookup that returns null aborts with a NullPointerException
 * naming that ID, so a binding that is returned holds no null view. getRoot hands the ScrollView
 * to the hosting screen.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;
import com.calvovel.multicast.ui.custom.SlideableColorSelector;

public final class FragmentGraphicBgSetBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SlideableColorSelector colorSelector;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final CustomSeekbarPreference seekbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ScrollView rootView;

  /**
   * Stores the views as given and checks nothing; only inflate guarantees that each argument was
   * actually found in the inflated tree.
   */
  public FragmentGraphicBgSetBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull SlideableColorSelector colorSelector,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout rowLayout,
      @NonNull TextView summaryText, @NonNull ImageView iconImage,
      @NonNull AppCompatImageView actionIcon, @NonNull LinearLayout bottomLayout,
      @NonNull TextView valueText, @NonNull CustomSeekbarPreference seekbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.colorSelector = colorSelector;
    this.contentFrame = contentFrame;
    this.rowLayout = rowLayout;
    this.summaryText = summaryText;
    this.iconImage = iconImage;
    this.actionIcon = actionIcon;
    this.bottomLayout = bottomLayout;
    this.valueText = valueText;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object that inflate cast to ScrollView, typed as View because ViewBinding
    // requires that return type.
    return rootView;
  }

  @NonNull
  public static FragmentGraphicBgSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, with no layout params from
    // a parent; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A non-null parent
    // then still supplies layout params for the root, and the addView below does the attaching.
    // The first argument is the layout resource ID.
    View root = inflater.inflate(2131558591, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view ID so a missing one can be reported by name
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the constructor and falling
    // through to the exception with id still set to the missing view. For example, if the lookup
    // for 2131362021 returns null, the two before it have succeeded and the message names
    // 2131362021.
    missingId: {
      id = 2131361951;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361964;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362021;
      SlideableColorSelector colorSelector = (SlideableColorSelector) ViewBindings.findChildViewById(root, id);
      if (colorSelector == null) {
        break missingId;
      }

      id = 2131362022;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362023;
      LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = 2131362100;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(root, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131362240;
      // This view must be present for inflation to succeed, although the constructor takes no
      // reference to it.
      TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362339;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362348;
      AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131362669;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362696;
      TextView valueText = (TextView) ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362754;
      CustomSeekbarPreference seekbar = (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (seekbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout's root element
      // to be a ScrollView; any other root type throws ClassCastException here.
      return new FragmentGraphicBgSetBinding((ScrollView) root, titleText, subtitleText,
          colorSelector, contentFrame, rowLayout, summaryText, iconImage, actionIcon,
          bottomLayout, valueText, seekbar);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. If no
    // resource has that ID, it throws Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
