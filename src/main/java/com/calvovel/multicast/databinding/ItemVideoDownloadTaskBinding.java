/*
 * Inflates a download-task row whose root is a ConstraintLayout, checks in a fixed order that
 * twelve child views exist, and returns a binding holding the root plus nine of them: three
 * Groups, an image, a progress bar and four text views. The views under R.id.assetId, R.id.cancel
 * and R.id.playVideo are checked but not kept, so code that needs them must look them up from
 * getRoot(). A missing child stops inflation with a NullPointerException naming the first one
 * missing.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.calvovel.multicast.R;

public final class ItemVideoDownloadTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit, so
   * toggling a group shows or hides several row elements together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Unlike the three AppCompatTextView fields, textView4 is a plain TextView, and its lookup under
   * R.id.textView4 is typed to match.
   */
  @NonNull
  public final TextView textView4;

  public ItemVideoDownloadTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_download_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each null lookup breaks out with id still set to the ID that failed. For example, if group2
    // is missing, the lookups for assetId, cancel, group1 and playVideo have already passed, id
    // holds R.id.group2, and the message ends with its resource name.
    missingId: {
      id = R.id.assetId;
      AppCompatTextView assetId = ViewBindings.findChildViewById(root, id);
      if (assetId == null) {
        break missingId;
      }

      // This view must exist for inflation to succeed, even though the binding does not keep it.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(root, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.playVideo;
      AppCompatTextView playVideo = ViewBindings.findChildViewById(root, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(root, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(root, id);
      if (group3 == null) {
        break missingId;
      }

      id = 2131362316;
      AppCompatImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup's generic result is cast at this assignment, so a widget of an unrelated type
      // under R.id.progressBar throws ClassCastException here instead of taking the missing-view
      // path.
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362804;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362960;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemVideoDownloadTaskBinding((ConstraintLayout) root, group1, group2, group3,
          imageView, progressBar, textView1, textView2, textView3, textView4);
    }
    // Reached only through a break; the full resource name of the failing ID is appended to the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
