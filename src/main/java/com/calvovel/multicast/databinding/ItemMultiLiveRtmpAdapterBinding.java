/*
 * Inflates item_multi_live_rtmp_adapter into a ConstraintLayout and keeps its RecyclerView and
 * status label as fields. inflate requires name_text, recyclerView and status_text, in that order.
 * name_text must exist but is not kept, so callers wanting it must find it from getRoot().
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class ItemMultiLiveRtmpAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A list nested in the row. Its adapter and layout manager are not set here and are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView statusDisplay;

  public ItemMultiLiveRtmpAdapterBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView statusDisplay) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.statusDisplay = statusDisplay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMultiLiveRtmpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiLiveRtmpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is its own top view rather than the parent. parent
    // is still passed so layout parameters can be generated for it.
    View root = inflater.inflate(R.layout.item_multi_live_rtmp_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusDisplay = ViewBindings.findChildViewById(root, id);
      if (statusDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemMultiLiveRtmpAdapterBinding((ConstraintLayout) root, recyclerView,
          statusDisplay);
    }
    // If only status_text is missing, the first two lookups pass. id ends as R.id.status_text, and
    // that name appears in the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
