/*
 * Inflates dialog_camera_name_edit under a LinearLayout root and checks for a cancel text, a
 * confirm text and an input field. Only the root is stored, so inflate mainly decides whether the
 * layout has all three views, throwing with the first missing ID if not.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class DialogCameraNameEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCameraNameEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog's own root, which the LinearLayout cast depends on.
    View root = inflater.inflate(R.layout.dialog_camera_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run cancel, confirm, input; the first null breaks out with id set to that view's ID.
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

      // input_text must be an EditText or subclass, or this assignment throws ClassCastException.
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(root, id);
      if (inputText == null) {
        break missingId;
      }

      // Built only after all three views are found; the layout root must be a LinearLayout.
      return new DialogCameraNameEditBinding((LinearLayout) root);
    }
    // The message carries the package:type/entry name of the missing ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
