/*
 * Inflates the item_global_audio_source layout and keeps its ConstraintLayout root and divider
 * view. Inflation checks for six children in a fixed order: a switch check box, a device-name
 * text, a progress bar, the divider, a volume seek bar and a volume text. Each must exist with the
 * expected type, or construction stops with a NullPointerException naming it.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemGlobalAudioSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  public ItemGlobalAudioSourceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalAudioSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalAudioSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_audio_source, parent, false);
    // With a true flag, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A null result at any step breaks out with id set to that step's view. The message then names
    // the first absent view, and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_switch;
      CheckBox btnSwitch = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.volume_slider;
      SeekBar volumeSlider = (SeekBar) ViewBindings.findChildViewById(root, id);
      if (volumeSlider == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (volumeText == null) {
        break missingId;
      }

      // Of the six views found above, only the divider is passed on; the constructor has no
      // parameter for the other five.
      return new ItemGlobalAudioSourceBinding((ConstraintLayout) root, divider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
