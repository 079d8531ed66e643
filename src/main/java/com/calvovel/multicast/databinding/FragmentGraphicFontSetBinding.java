/*
 * Inflates one layout and keeps typed references to its ScrollView root and eight child views: two
 * CustomSeekbarPreference controls, four TextViews, a SlideableColorSelector and an
 * AppCompatImageView. inflate looks up nine children by ID in a fixed order. It builds the binding
 * only if every lookup succeeds; otherwise it throws a NullPointerException naming the first ID
 * that was not found. getRoot returns the ScrollView for the hosting screen.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;
import com.calvovel.multicast.ui.custom.SlideableColorSelector;

public final class FragmentGraphicFontSetBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final SlideableColorSelector colorSelector;

  @NonNull
  public final TextView fontNameText;

  @NonNull
  public final TextView fontSizeText;

  @NonNull
  public final TextView fontStyleText;

  @NonNull
  public final CustomSeekbarPreference sizeSeekbar;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CustomSeekbarPreference weightSeekbar;

  /**
   * Assigns the views without validation; the argument order differs from the field declaration
   * order, so pass them positionally as inflate does.
   */
  public FragmentGraphicFontSetBinding(@NonNull ScrollView rootView,
      @NonNull CustomSeekbarPreference sizeSeekbar, @NonNull TextView fontNameText,
      @NonNull TextView fontSizeText, @NonNull TextView fontStyleText,
      @NonNull TextView sampleText, @NonNull SlideableColorSelector colorSelector,
      @NonNull AppCompatImageView actionIcon, @NonNull CustomSeekbarPreference weightSeekbar) {
    this.rootView = rootView;
    this.sizeSeekbar = sizeSeekbar;
    this.fontNameText = fontNameText;
    this.fontSizeText = fontSizeText;
    this.fontStyleText = fontStyleText;
    this.sampleText = sampleText;
    this.colorSelector = colorSelector;
    this.actionIcon = actionIcon;
    this.weightSeekbar = weightSeekbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicFontSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicFontSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent can still provide layout params; addView
    // then attaches manually. A true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(2131558592, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view ID so a missing one can be reported by name
    int id;
    // Nine lookups run top to bottom, and the first null breaks here with id naming it. For
    // example, if sampleText (2131361962) is missing, the five earlier views were found and the
    // exception reports 2131361962.
    missingId: {
      id = 2131361885;
      CustomSeekbarPreference sizeSeekbar = (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (sizeSeekbar == null) {
        break missingId;
      }

      id = 2131361945;
      TextView fontNameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fontNameText == null) {
        break missingId;
      }

      id = 2131361952;
      TextView fontSizeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fontSizeText == null) {
        break missingId;
      }

      id = 2131361955;
      TextView fontStyleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fontStyleText == null) {
        break missingId;
      }

      id = 2131361962;
      TextView sampleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sampleText == null) {
        break missingId;
      }

      id = 2131362036;
      SlideableColorSelector colorSelector = (SlideableColorSelector) ViewBindings.findChildViewById(root, id);
      if (colorSelector == null) {
        break missingId;
      }

      // Must exist for inflate to succeed, but the binding does not keep this view.
      id = 2131362037;
      TextView styleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (styleText == null) {
        break missingId;
      }

      id = 2131362348;
      AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131362848;
      CustomSeekbarPreference weightSeekbar = (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (weightSeekbar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must be a ScrollView or the cast throws
      // ClassCastException.
      return new FragmentGraphicFontSetBinding((ScrollView) root, sizeSeekbar, fontNameText,
          fontSizeText, fontStyleText, sampleText, colorSelector, actionIcon, weightSeekbar);
    }
    // Converts the failing ID to its resource name for the message; an ID with no resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
