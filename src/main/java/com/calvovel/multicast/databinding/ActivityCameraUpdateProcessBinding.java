/*
 * Inflates the camera update progress layout, a ConstraintLayout, and gathers its message texts,
 * progress bar, group, toolbar, action text and two plain views into one object. The
 * three-argument inflate walks the required ids in a fixed order. It either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Some ids, such as the
 * status icon and its barrier, must exist but are not kept.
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

public final class ActivityCameraUpdateProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msgInfoCaption;

  @NonNull
  public final TextView msgInfoMessage;

  @NonNull
  public final TextView msgInfoStatus;

  /**
   * Holds the child found at R.id.view_divider1, whatever its exact View subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateProcessBtnAction;

  @NonNull
  public final View view2;

  /**
   * The parameter order differs from the field order: the two plain views and the progress bar
   * come first and the root comes tenth. A direct caller must follow this list rather than the
   * field layout.
   */
  public ActivityCameraUpdateProcessBinding(@NonNull View view, @NonNull View view2,
      @NonNull ProgressBar progressBar, @NonNull TextView msgInfoCaption,
      @NonNull TextView msgInfoMessage, @NonNull TextView msgInfoStatus,
      @NonNull TextView textView, @NonNull TextView textView10,
      @NonNull TextView updateProcessBtnAction, @NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.msgInfoCaption = msgInfoCaption;
    this.msgInfoMessage = msgInfoMessage;
    this.msgInfoStatus = msgInfoStatus;
    this.view = view;
    this.progressBar = progressBar;
    this.group = group;
    this.textView = textView;
    this.textView10 = textView10;
    this.toolbar = toolbar;
    this.updateProcessBtnAction = updateProcessBtnAction;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraUpdateProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraUpdateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout parameters on the returned root. The returned
    // view stays the layout's own top element, which the return below casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_camera_update_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    missingId: {
      id = R.id.msg_info_caption;
      TextView msgInfoCaption = (TextView) ViewBindings.findChildViewById(root, id);
      if (msgInfoCaption == null) {
        break missingId;
      }

      // Required but not kept. If it is absent, this numeric id is what the error message resolves
      // and reports.
      id = 2131361981;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.msg_info_message;
      TextView msgInfoMessage = (TextView) ViewBindings.findChildViewById(root, id);
      if (msgInfoMessage == null) {
        break missingId;
      }

      id = R.id.msg_info_status;
      TextView msgInfoStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (msgInfoStatus == null) {
        break missingId;
      }

      id = R.id.msg_info_status_title;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      // The status icon and its Barrier must both exist, though neither is exposed. The casts also
      // mean a view of another class at either id ends in ClassCastException rather than the
      // missing-view message.
      id = R.id.msg_status_icon;
      if (((ImageView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.msg_status_icon_top;
      if (((Barrier) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      // group and textView come from numbered ids, and unlike the earlier numbered check both of
      // them are kept.
      id = 2131362647;
      Group group = (Group) ViewBindings.findChildViewById(root, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362649;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_process_btn_action;
      TextView updateProcessBtnAction = (TextView) ViewBindings.findChildViewById(root, id);
      if (updateProcessBtnAction == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the order of the lookups above.
      return new ActivityCameraUpdateProcessBinding(view, view2, progressBar, msgInfoCaption,
          msgInfoMessage, msgInfoStatus, textView, textView10, updateProcessBtnAction,
          (ConstraintLayout) root, group, toolbar);
    }
    // After a break, id is the one that failed. For instance, if only the toolbar were absent,
    // every earlier lookup passes and the message names the toolbar id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
