/*
 * Inflates the item_color_selector layout, a RelativeLayout holding two FrameLayouts and two plain
 * views, and exposes them as typed fields. bind looks up the two frames first and then the two
 * swatch views. It builds the binding only when all four exist; the first absent id ends the
 * search and is reported in the thrown exception.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class ItemColorSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout firstLayout;

  /**
   * Typed as View, so the lookup for firstSwatch accepts a view of any class under that id.
   */
  @NonNull
  public final View firstSwatch;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final View secondSwatch;

  /**
   * Both frames come before both swatches here, matching the lookup order in bind rather than the
   * first/second pairing of the fields.
   */
  public ItemColorSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout firstLayout, @NonNull FrameLayout secondLayout,
      @NonNull View firstSwatch, @NonNull View secondSwatch) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstSwatch = firstSwatch;
    this.secondLayout = secondLayout;
    this.secondSwatch = secondSwatch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemColorSelectorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.firstLayout;
      FrameLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.firstSwatch;
      // Because the target type is View, this lookup can only fail by the id being absent, not by
      // a class mismatch.
      View firstSwatch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwatch == null) {
        break missingId;
      }

      id = R.id.secondSwatch;
      View secondSwatch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemColorSelectorBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          firstSwatch, secondSwatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
