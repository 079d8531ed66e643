/*
 * Inflates a layout whose root is itself a RecyclerView and wraps it in a binding with that single
 * field; no child lookups are made. The one-argument inflate forwards with no parent and no
 * attachment.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class PopupAutoTurnOffTimeListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public PopupAutoTurnOffTimeListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoTurnOffTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoTurnOffTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_auto_turn_off_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Guards the cast, so a null inflation result shows up as a NullPointerException named
    // rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) root;

    return new PopupAutoTurnOffTimeListBinding(recyclerView);
  }
}
