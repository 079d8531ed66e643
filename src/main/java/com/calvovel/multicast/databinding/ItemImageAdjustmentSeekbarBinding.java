/*
 * Inflates the item_image_adjustment_seekbar layout and keeps only its ConstraintLayout root in
 * the binding. Inflation requires four children in order: a label text, a DoubleDirectionSeekbar,
 * the FrameLayout around it and a progress text. It throws a NullPointerException naming the first
 * one that is missing. None of the four is stored in a field.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.DoubleDirectionSeekbar;

public final class ItemImageAdjustmentSeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemImageAdjustmentSeekbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAdjustmentSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAdjustmentSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_adjustment_seekbar, parent, false);
    // Attaching is manual, so a true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the absent view.
      id = 2131362642;
      TextView label = (TextView) ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The seek bar must be the custom DoubleDirectionSeekbar type. A plain SeekBar under this id
      // would make the cast throw ClassCastException.
      DoubleDirectionSeekbar seekBar = (DoubleDirectionSeekbar) ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      FrameLayout seekBarLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress_text;
      TextView seekBarProgressText = (TextView) ViewBindings.findChildViewById(root, id);
      if (seekBarProgressText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout for the
      // cast to work.
      return new ItemImageAdjustmentSeekbarBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
