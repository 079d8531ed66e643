/*
 * Binds a ConstraintLayout-rooted layout, exposing an overlay view and a RecyclerView. inflate
 * checks three children in sequence and stops at the first one that cannot be found, reporting it
 * by resource name. A successful pass hands the root and the two kept children to the constructor.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityVideoDownloadBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View overlayView;

  public final RecyclerView recyclerView;

  public ActivityVideoDownloadBinding(ConstraintLayout rootView,
      View overlayView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityVideoDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362132;
      // Looked up as a plain View, so only absence fails this step, not the view's class.
      View overlayView = ViewBindings.findChildViewById(root, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362679;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362948;
      // The title bar must exist and be a CustomTitleBar for inflate to succeed, though the
      // binding holds no reference to it.
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout; a layout with another top element throws a
      // ClassCastException.
      return new ActivityVideoDownloadBinding((ConstraintLayout) root, overlayView, recyclerView
          );
    }
    // With the overlay found but no RecyclerView, id is 2131362679 and the message names that
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
