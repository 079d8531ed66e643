/*
 * Inflates the crop settings screen, a ConstraintLayout holding three seekbar preferences, two
 * text views and a title bar. inflate requires all six ids, in order, but keeps only the three
 * seekbars. Each seekbar is exposed under two names, its layout-derived one and seekBar1 to
 * seekBar3. A missing id aborts inflation with a NullPointerException naming it.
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
import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityCropSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomSeekbarPreference amoSeekbarPreferenceArrowIcon1;

  @NonNull
  public final CustomSeekbarPreference amoSeekbarPreferenceArrowIcon2;

  @NonNull
  public final CustomSeekbarPreference amoSeekbarPreferenceButton1;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final CustomSeekbarPreference seekBar1;

  @NonNull
  public final CustomSeekbarPreference seekBar2;

  @NonNull
  public final CustomSeekbarPreference seekBar3;

  /**
   * Only the seekbars are parameters. The text views and title bar found during inflate are never
   * passed in, so they cannot be reached through this object.
   */
  public ActivityCropSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSeekbarPreference amoSeekbarPreferenceArrowIcon1,
      @NonNull CustomSeekbarPreference amoSeekbarPreferenceArrowIcon2,
      @NonNull CustomSeekbarPreference amoSeekbarPreferenceButton1) {
    this.rootView = rootView;
    this.amoSeekbarPreferenceArrowIcon1 = amoSeekbarPreferenceArrowIcon1;
    this.amoSeekbarPreferenceArrowIcon2 = amoSeekbarPreferenceArrowIcon2;
    this.amoSeekbarPreferenceButton1 = amoSeekbarPreferenceButton1;
    // Each seekBar alias holds the same object as the field it copies. seekBar3 maps to the field
    // named Button1, so the numbering follows position among the three rather than the names.
    this.seekBar1 = amoSeekbarPreferenceArrowIcon1;
    this.seekBar2 = amoSeekbarPreferenceArrowIcon2;
    this.seekBar3 = amoSeekbarPreferenceButton1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    // Seekbars are looked up first. If the title bar alone were missing, all three seekbars would
    // be found and then discarded when the error is thrown.
    missingId: {
      id = R.id.amo_seekbar_preference_arrow_icon_1;
      CustomSeekbarPreference amoSeekbarPreferenceArrowIcon1 =
          (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (amoSeekbarPreferenceArrowIcon1 == null) {
        break missingId;
      }

      id = R.id.amo_seekbar_preference_arrow_icon_2;
      CustomSeekbarPreference amoSeekbarPreferenceArrowIcon2 =
          (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (amoSeekbarPreferenceArrowIcon2 == null) {
        break missingId;
      }

      id = R.id.amo_seekbar_preference_button_1;
      CustomSeekbarPreference amoSeekbarPreferenceButton1 =
          (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (amoSeekbarPreferenceButton1 == null) {
        break missingId;
      }

      // These two text views and the title bar only have to exist; the screen's code gets no field
      // for them.
      id = R.id.tv_crop_intensity;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.warp_around_crop_title_bar;
      if (((CustomTitleBar) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      return new ActivityCropSettingsBinding((ConstraintLayout) root,
          amoSeekbarPreferenceArrowIcon1, amoSeekbarPreferenceArrowIcon2, amoSeekbarPreferenceButton1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
