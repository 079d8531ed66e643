/*
 * Inflates the activity_microphone_update_process layout, requires a fixed set of child views to
 * be present, and keeps some of them in final fields. The three-argument inflate looks up each id
 * in order inside a labeled block and, at the first missing view, throws a NullPointerException
 * naming it. On success the views go to a constructor whose parameter order differs from the field
 * order. Several fields receive views whose ids do not match the field names, so the final
 * constructor call is the reference for what each field holds.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMicrophoneUpdateProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under the disable id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView sixthText;

  /**
   * Holds the view found under the view id.
   */
  @NonNull
  public final View divider;

  /**
   * Parameter order differs from field order: the two View parameters come first and the root is
   * the tenth argument. Six parameters are TextView, so a swap compiles without complaint.
   */
  public ActivityMicrophoneUpdateProcessBinding(@NonNull View overlay, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.progressBar = progressBar;
    this.group = group;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.toolbar = toolbar;
    this.sixthText = sixthText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicrophoneUpdateProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicrophoneUpdateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand keeps the return value the layout root, which
    // the ConstraintLayout cast at the end needs.
    View root = inflater.inflate(R.layout.activity_microphone_update_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.disable;
      View disable = ViewBindings.findChildViewById(root, id);
      if (disable == null) {
        break missingId;
      }

      // update_first_text is the only text view stored under its matching field name, firstText.
      id = R.id.update_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      // update_second_text, four_text, image_four and barrier must be present for inflation to
      // continue, though no field keeps them.
      id = R.id.update_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.update_third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.third_text_2;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.four_text;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper, so it is a View and can be found by id like the
      // others.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ota_progress_bar;
      ProgressBar otaProgressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (otaProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(root, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_status;
      TextView updateStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // Field mapping by position: secondText gets update_third_text, thirdText gets third_text_2,
      // fourthText gets progress_text, fifthText gets sixth_text, sixthText gets update_status,
      // progressBar gets ota_progress_bar and group gets progress_group.
      return new ActivityMicrophoneUpdateProcessBinding(disable, view, otaProgressBar, firstText,
          thirdText, fourthText, progressText, sixthText, updateStatus, (ConstraintLayout) root,
          progressGroup, toolbar);
    }
    // This produces a "package:type/entry" name, for example "com.calvovel.multicast:id/toolbar".
    String missingId = root.getResources().getResourceName(id);
    // The message names the first id in lookup order that had no view; later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
