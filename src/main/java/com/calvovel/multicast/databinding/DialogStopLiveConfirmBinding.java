/*
 * Binds the stop-live confirmation layout to a ConstraintLayout root with a title, a "don't show
 * again" check box, a description and a hint text. bind checks five IDs in order and keeps four of
 * the views; text_view is required but not stored. The inflate overloads always go through bind,
 * so a missing child throws at inflation with its resource name.
 */
package com.calvovel.multicast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovel.multicast.R;

public final class DialogStopLiveConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox dontShowAgainCheckBox;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the views as given, without checks; bind is the validated way to build an instance.
   */
  public DialogStopLiveConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull CheckBox dontShowAgainCheckBox,
      @NonNull TextView descriptionText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopLiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is a separate
    // addView step.
    View root = inflater.inflate(R.layout.dialog_stop_live_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopLiveConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The check box must resolve to a CheckBox; a different view type under this ID throws
      // ClassCastException at the assignment.
      id = R.id.dont_show_again_check_box;
      CheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // text_view must be present for binding to succeed, but the view is discarded afterwards.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogStopLiveConfirmBinding((ConstraintLayout) rootView, titleText,
          dontShowAgainCheckBox, descriptionText, hintText);
    }
    // For example, with title_text and dont_show_again_check_box present but description_text
    // absent, id is R.id.description_text and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
