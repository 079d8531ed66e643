/*
 * Inflates the item_feedback_pictures layout and binds its RelativeLayout root, a remove ImageView
 * and a ShapeableImageView thumbnail. The three-argument inflate finds both children in order,
 * remove first, and passes them to the constructor. If either is absent, it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedbackPicturesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ShapeableImageView thumbnail;

  public ItemFeedbackPicturesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView remove,
      @NonNull ShapeableImageView thumbnail) {
    this.rootView = rootView;
    this.remove = remove;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here gives the root its layout parameters without attaching it.
    // Attaching follows only when the flag is true.
    View root = inflater.inflate(R.layout.item_feedback_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.remove;
      ImageView remove = (ImageView) ViewBindings.findChildViewById(root, id);
      if (remove == null) {
        break missingId;
      }

      // Reached only after remove was found. The thumbnail must be a Material ShapeableImageView,
      // or the cast throws ClassCastException.
      id = 2131362321;
      ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemFeedbackPicturesBinding((RelativeLayout) root, remove, thumbnail);
    }
    // Runs only after a break, when id holds the view that was not found. getResourceName turns
    // that id into a readable name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
