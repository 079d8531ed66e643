/*
 * Binds the activity_latency_settings layout, whose root is a LinearLayout, to a binding that
 * holds one CustomSingleRadioPreferenceGroup. inflate inflates the layout and can add it to a
 * parent. It then looks up the radio group by id and throws with the id's resource name if the
 * group is absent.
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

public final class ActivityLatencySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSingleRadioPreferenceGroup radioGroup;

  public ActivityLatencySettingsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLatencySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatencySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not the parent, comes back. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_latency_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = 2131362664;
    CustomSingleRadioPreferenceGroup radioGroup =
        (CustomSingleRadioPreferenceGroup) ViewBindings.findChildViewById(root, id);
    if (radioGroup == null) {
      // With a single required view, no labeled block is needed; the resource name of the missing
      // id goes into the message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityLatencySettingsBinding((LinearLayout) root, radioGroup);
  }
}
