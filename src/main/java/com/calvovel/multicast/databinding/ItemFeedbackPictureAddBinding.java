/*
 * Inflates the item_feedback_picture_add layout and keeps only its RelativeLayout root in the
 * binding. Inflation still requires a thumbnail child: if the lookup returns null, a
 * NullPointerException carrying that view's resource name is thrown in place of a binding.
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

public final class ItemFeedbackPictureAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemFeedbackPictureAddBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_picture_add, parent, false);
    // Attaching is manual and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The view found here must be an ImageView or the cast throws. A null result jumps to the
      // exception after the block.
      id = 2131361873;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(root, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemFeedbackPictureAddBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
