/*
 * Inflates dialog_apply_settings_for_all_devices under a LinearLayout root and binds its cancel
 * and confirm texts, the only two children it looks for. inflate either returns a binding with
 * both fields set or throws naming whichever of the two IDs it failed to find first.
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

public final class DialogApplySettingsForAllDevicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public DialogApplySettingsForAllDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplySettingsForAllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplySettingsForAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, so the LinearLayout cast
    // works whether or not a parent is given.
    View root = inflater.inflate(R.layout.dialog_apply_settings_for_all_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If both views were missing, only cancel_text would be reported, since the search stops at
    // the first null.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(root, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when both texts exist; the layout root must be a LinearLayout.
      return new DialogApplySettingsForAllDevicesBinding((LinearLayout) root, cancelText,
          confirmText);
    }
    // The resource name gives package, type and entry of the missing ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
