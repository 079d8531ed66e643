/*
 * Inflates the camera input quality settings layout and returns its LinearLayout root with the one
 * radio group the screen needs. Both inflate overloads end in the three-argument one. That
 * overload looks the group up by id and throws a NullPointerException naming the id when it is
 * absent, so a returned binding never holds a null group.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup;

public final class ActivityCameraInputQualitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSingleRadioPreferenceGroup radioGroup;

  public ActivityCameraInputQualitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSingleRadioPreferenceGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInputQualitySettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInputQualitySettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters. The call then returns the
    // layout's own root rather than the parent, and the cast to LinearLayout below depends on
    // that. Attaching, when asked for, happens separately.
    View root = inflater.inflate(R.layout.activity_camera_input_quality_settings, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    missingId: {
      id = R.id.radio_group;
      CustomSingleRadioPreferenceGroup radioGroup =
          (CustomSingleRadioPreferenceGroup) ViewBindings.findChildViewById(root, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ActivityCameraInputQualitySettingsBinding((LinearLayout) root, radioGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
