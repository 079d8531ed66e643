/*
 * Inflates a LinearLayout-rooted layout and exposes its root plus one PositionSelector. inflate
 * either returns a binding with that selector found or throws a NullPointerException naming the
 * missing ID.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.ui.custom.PositionSelector;

public final class FragmentGraphicPositionSetBinding implements ViewBinding {
  @NonNull
  public final PositionSelector positionSelector;

  @NonNull
  public final LinearLayout rootView;

  public FragmentGraphicPositionSetBinding(@NonNull LinearLayout rootView,
      @NonNull PositionSelector positionSelector) {
    this.rootView = rootView;
    this.positionSelector = positionSelector;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicPositionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicPositionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the optional parent only supplies layout params; attaching happens
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(2131558593, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the looked-up view ID so a missing one can be reported by name
    int id;
    // A single lookup: if it returns null, the block is left and the exception below reports
    // 2131362613 by resource name.
    missingId: {
      id = 2131362613;
      PositionSelector positionSelector = (PositionSelector) ViewBindings.findChildViewById(root, id);
      if (positionSelector == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentGraphicPositionSetBinding((LinearLayout) root, positionSelector);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
