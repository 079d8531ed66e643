/*
 * Binds the camera-password dialog layout: title and message texts, two icons, two dividers, two
 * CustomPasswordEditText fields and two check boxes under a ConstraintLayout root. bind looks up
 * thirteen IDs in order but keeps only ten of those views; the two hint texts and text_view are
 * checked and then dropped. inflate always routes through bind, so a missing view fails at
 * inflation rather than on first use. Callers read input from passwordEdit and confirmPasswordEdit
 * and reach the rest through the public final fields.
 */
package com.calvovel.multicast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

public final class DialogSetCameraPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Entry field for the first password, taken from ID password_edit.
   */
  @NonNull
  public final CustomPasswordEditText passwordEdit;

  /**
   * Entry field filled from the view with ID second_password_edit; its local name in bind differs
   * from this field name.
   */
  @NonNull
  public final CustomPasswordEditText confirmPasswordEdit;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  /**
   * Takes the views in field order and performs no null or type checks of its own.
   */
  public DialogSetCameraPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull ImageView firstIconView,
      @NonNull ImageView secondIconView, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull CustomPasswordEditText passwordEdit,
      @NonNull CustomPasswordEditText confirmPasswordEdit, @NonNull CheckBox firstCheckBox,
      @NonNull CheckBox secondCheckBox) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetCameraPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCameraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching, if requested, happens before
    // bind, so bind sees a fully inflated but possibly parentless tree.
    View root = inflater.inflate(R.layout.dialog_set_camera_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCameraPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.password_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.password_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.first_icon_view;
      ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = R.id.second_icon_view;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The two password fields must resolve to CustomPasswordEditText. A view of another type
      // under these IDs fails with ClassCastException at the assignment.
      id = R.id.password_edit;
      CustomPasswordEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.second_password_edit;
      CustomPasswordEditText secondPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordEdit == null) {
        break missingId;
      }

      // The two hint texts must be present for binding to succeed, but neither is stored after
      // this check.
      id = R.id.first_hint_password_edit;
      TextView firstHintPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstHintPasswordEdit == null) {
        break missingId;
      }

      id = R.id.second_hint_password_edit;
      TextView secondHintPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondHintPasswordEdit == null) {
        break missingId;
      }

      // text_view is likewise required and then discarded.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.first_checkbox;
      CheckBox firstCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckbox == null) {
        break missingId;
      }

      id = R.id.second_checkbox;
      CheckBox secondCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckbox == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, because several parameters share a type
      // and a swap would compile silently.
      return new DialogSetCameraPasswordBinding((ConstraintLayout) rootView, titleText, messageText,
          firstIconView, secondIconView, firstDivider, secondDivider, passwordEdit, secondPasswordEdit, firstCheckbox,
          secondCheckbox);
    }
    // Only a break reaches this line. For example, if every view up to second_divider exists but
    // password_edit does not, id is R.id.password_edit and the seven checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
