/*
 * Binds a list-item layout but keeps only its ConstraintLayout root. inflate still requires ten
 * children, of types AppCompatTextView, Group, TextView, ProgressBar and AppCompatImageView, to be
 * present and castable, and a missing one throws with its resource name. The binding exposes no
 * child fields, so any child must be reached through getRoot.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class AdapterDownloadVideoLibraryItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Takes only the root; none of the children checked in inflate are stored.
   */
  public AdapterDownloadVideoLibraryItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterDownloadVideoLibraryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterDownloadVideoLibraryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(2131558477, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362132;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362140;
      AppCompatTextView deviceText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (deviceText == null) {
        break missingId;
      }

      id = 2131362142;
      AppCompatTextView durationText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131362144;
      // Group is a ConstraintLayout helper; it is looked up like any other view and must be
      // present.
      Group group = (Group) ViewBindings.findChildViewById(root, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362532;
      TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362646;
      // The cast requires a ProgressBar or a subclass; another class with this id throws a
      // ClassCastException.
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131362784;
      AppCompatTextView sizeText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (sizeText == null) {
        break missingId;
      }

      id = 2131362785;
      AppCompatTextView speedText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (speedText == null) {
        break missingId;
      }

      id = 2131362786;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362842;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The locals found above go out of scope here; only the root, cast to ConstraintLayout, is
      // kept in the binding.
      return new AdapterDownloadVideoLibraryItemBinding((ConstraintLayout) root);
    }
    // If every lookup up to statusText succeeds but the thumbnail is absent, id is 2131362842 and
    // that resource is named.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
