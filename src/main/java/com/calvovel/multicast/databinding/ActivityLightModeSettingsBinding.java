/*
 * Binds the activity_light_mode_settings layout to final fields: two SeekBars, four icons and two
 * CustomSettingPreference rows, with the rows also exposed as temperaturePreference and
 * brightnessPreference. inflate inflates the LinearLayout root and can add it to a parent. It then
 * checks thirteen children by id in one labeled block. A miss leaves the block with that id and
 * throws the id's resource name; otherwise the constructor stores the nine views it takes.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityLightModeSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final SeekBar temperatureSeekbar;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  /**
   * sbp is republished as temperaturePreference and sbp2 as brightnessPreference; each pair is one
   * object.
   */
  @NonNull
  public final CustomSettingPreference sbp;

  @NonNull
  public final CustomSettingPreference sbp2;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final CustomSettingPreference temperaturePreference;
  @NonNull
  public final CustomSettingPreference brightnessPreference;

  /**
   * Parameter order differs from field order: the icons and preference rows come first and the two
   * SeekBars last. Swapping two arguments of the same type still compiles but binds the wrong
   * view.
   */
  public ActivityLightModeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage1, @NonNull ImageView iconImage2, @NonNull ImageView iconImage3,
      @NonNull ImageView iconImage4, @NonNull CustomSettingPreference sbp,
      @NonNull CustomSettingPreference sbp2, @NonNull SeekBar brightnessSeekbar,
      @NonNull SeekBar temperatureSeekbar) {
    this.rootView = rootView;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.sbp = sbp;
    this.sbp2 = sbp2;
    this.brightnessSeekbar = brightnessSeekbar;
    this.temperatureSeekbar = temperatureSeekbar;
    this.temperaturePreference = sbp;
    this.brightnessPreference = sbp2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which the lookups
    // and the cast need. Attaching is done by addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_light_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up every required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves it naming the missing view. For
      // example, if sbp is absent, id stays 2131362496 and the seekbar and title bar lookups never
      // run.
      id = 2131361915;
      ImageView iconImage1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = 2131361916;
      ImageView iconImage2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage2 == null) {
        break missingId;
      }

      // Two TextViews, two ImageViews and the title bar are required but not stored. Missing any
      // of them aborts inflate just as a missing stored view would.
      id = 2131361917;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362264;
      ImageView iconImage3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = 2131362265;
      ImageView iconImage4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = 2131362266;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362341;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362344;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362496;
      CustomSettingPreference sbp = (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (sbp == null) {
        break missingId;
      }

      id = 2131362497;
      CustomSettingPreference sbp2 = (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (sbp2 == null) {
        break missingId;
      }

      id = 2131362755;
      SeekBar brightnessSeekbar = (SeekBar) ViewBindings.findChildViewById(root, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = 2131362759;
      SeekBar temperatureSeekbar = (SeekBar) ViewBindings.findChildViewById(root, id);
      if (temperatureSeekbar == null) {
        break missingId;
      }

      // Checked last in id order, so any other missing view is reported ahead of a missing title
      // bar.
      id = 2131362950;
      if ((CustomTitleBar) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityLightModeSettingsBinding((LinearLayout) root, iconImage1, iconImage2,
          iconImage3, iconImage4, sbp, sbp2, brightnessSeekbar, temperatureSeekbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
