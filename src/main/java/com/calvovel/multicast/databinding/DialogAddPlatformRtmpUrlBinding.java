/*
 * Inflates dialog_add_platform_rtmp_url under a ConstraintLayout root and requires fourteen
 * children by ID, from cancel and save texts and a password field to a platform list, a logo and
 * tip texts. None of them is kept: the binding holds only the root. inflate therefore either
 * returns a binding for a layout where every listed view exists, or throws naming the first one
 * missing. Any child a caller needs must be looked up again from getRoot().
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class DialogAddPlatformRtmpUrlBinding implements ViewBinding {
  /**
   * The only field; no child view is stored.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAddPlatformRtmpUrlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlatformRtmpUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlatformRtmpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent, so the cast below applies to the
    // dialog itself.
    View root = inflater.inflate(R.layout.dialog_add_platform_rtmp_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // With fourteen lookups, a missing view at any step skips the rest; e.g. if tips2 is absent,
    // tips3 and youtube_live are never searched and the message names tips2.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(root, id);
      if (saveText == null) {
        break missingId;
      }

      // password_input_text must be an EditText or subclass for this assignment to succeed.
      id = R.id.password_input_text;
      EditText passwordInputText = ViewBindings.findChildViewById(root, id);
      if (passwordInputText == null) {
        break missingId;
      }

      id = R.id.facebook_live_title;
      AppCompatTextView facebookLiveTitle = ViewBindings.findChildViewById(root, id);
      if (facebookLiveTitle == null) {
        break missingId;
      }

      id = R.id.platform_name;
      AppCompatTextView platformName = ViewBindings.findChildViewById(root, id);
      if (platformName == null) {
        break missingId;
      }

      // icon is read as an AppCompatTextView, not an image view, so the element with this ID must
      // be that type or a subclass.
      id = R.id.icon;
      AppCompatTextView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(root, id);
      if (logo == null) {
        break missingId;
      }

      // Only presence is checked; this class sets no adapter or layout manager on the list.
      id = R.id.platformList;
      RecyclerView platformList = ViewBindings.findChildViewById(root, id);
      if (platformList == null) {
        break missingId;
      }

      id = R.id.platformTag;
      TextView platformTag = ViewBindings.findChildViewById(root, id);
      if (platformTag == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(root, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(root, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      AppCompatTextView tips3 = ViewBindings.findChildViewById(root, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.youtube_live;
      TextView youtubeLive = ViewBindings.findChildViewById(root, id);
      if (youtubeLive == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout.
      return new DialogAddPlatformRtmpUrlBinding((ConstraintLayout) root);
    }
    // The name comes from whichever lookup broke out of the block.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
