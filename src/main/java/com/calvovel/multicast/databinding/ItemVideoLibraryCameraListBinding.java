/*
 * Inflates a camera-list row rooted in a ConstraintLayout, requires ten child views to be present,
 * and keeps two of them besides the root. The textView field receives the view found under
 * R.id.after_edit_time, and rendererView receives the one under R.id.video. The other eight,
 * including the seek bar, the card view and the views under R.id.preView and R.id.afterView, are
 * only checked for presence. Any absent child stops inflation with a NullPointerException naming
 * it.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.jni.RendererView;

public final class ItemVideoLibraryCameraListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RendererView rendererView;

  @NonNull
  public final TextView textView;

  /**
   * The parameters put the text before the renderer, the reverse of the field declarations, so
   * direct callers must follow the parameter order.
   */
  public ItemVideoLibraryCameraListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull RendererView rendererView) {
    this.rootView = rootView;
    this.rendererView = rendererView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLibraryCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLibraryCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_video_library_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in a fixed order, and the first null one leaves the block with id naming it. For
    // example, if R.id.movie_camera is missing, the four earlier lookups have passed and the error
    // names movie_camera.
    missingId: {
      id = R.id.after_edit_time;
      TextView afterEditTime = ViewBindings.findChildViewById(root, id);
      if (afterEditTime == null) {
        break missingId;
      }

      id = R.id.afterView;
      TextView afterView = ViewBindings.findChildViewById(root, id);
      if (afterView == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(root, id);
      if (edit == null) {
        break missingId;
      }

      id = 2131362307;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.movie_camera;
      ImageView movieCamera = ViewBindings.findChildViewById(root, id);
      if (movieCamera == null) {
        break missingId;
      }

      id = R.id.pre_edit_time;
      TextView preEditTime = ViewBindings.findChildViewById(root, id);
      if (preEditTime == null) {
        break missingId;
      }

      id = R.id.preView;
      TextView preView = ViewBindings.findChildViewById(root, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById is generic, so its result is cast at this assignment; a non-SeekBar
      // under R.id.seekBar throws ClassCastException rather than reaching the missing-view
      // message.
      SeekBar seekBar = ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.video;
      RendererView video = ViewBindings.findChildViewById(root, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      CardView videoCardView = ViewBindings.findChildViewById(root, id);
      if (videoCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; afterEditTime fills the
      // textView field.
      return new ItemVideoLibraryCameraListBinding((ConstraintLayout) root, afterEditTime, video);
    }
    // getResourceName turns the ID left by the break into its package:type/entry name for the
    // exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
