/*
 * Inflates the item_graphic_template_adapter layout and binds its ConstraintLayout root and one
 * AppCompatImageView thumbnail. The three-argument inflate finds the thumbnail and returns the
 * binding. If the thumbnail is missing, it throws a NullPointerException naming its resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemGraphicTemplateAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  public ItemGraphicTemplateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphicTemplateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphicTemplateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. A true attach flag then adds the root to it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_graphic_template_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The child must be an AppCompatImageView or the cast throws. A null result skips to the
      // exception below.
      id = 2131362339;
      AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGraphicTemplateAdapterBinding((ConstraintLayout) root, thumbnail);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
