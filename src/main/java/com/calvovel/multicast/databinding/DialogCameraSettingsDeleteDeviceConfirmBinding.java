/*
 * Inflates dialog_camera_settings_delete_device_confirm under a LinearLayout root and checks that
 * its cancel and delete texts exist. Neither text is kept on the binding, only the root. A missing
 * text makes inflate throw with that ID's resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class DialogCameraSettingsDeleteDeviceConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCameraSettingsDeleteDeviceConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraSettingsDeleteDeviceConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraSettingsDeleteDeviceConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, so the cast below applies to the dialog
    // and not to parent.
    View root = inflater.inflate(R.layout.dialog_camera_settings_delete_device_confirm, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // cancel_text is checked before delete_text, so if both are missing the message names
    // cancel_text.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(root, id);
      if (deleteText == null) {
        break missingId;
      }

      // Reached only when both texts exist; the layout root must be a LinearLayout.
      return new DialogCameraSettingsDeleteDeviceConfirmBinding((LinearLayout) root);
    }
    // id holds the ID whose lookup returned null, turned into its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
