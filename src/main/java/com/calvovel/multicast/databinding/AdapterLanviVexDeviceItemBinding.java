/*
 * Binds a ConstraintLayout item layout and exposes eight children: a ProgressBar, a Group and six
 * TextViews. inflate checks nine children in fixed order and builds the binding only when all are
 * present. A missing child throws a NullPointerException naming its resource; a child of the wrong
 * class throws at its cast instead.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class AdapterLanviVexDeviceItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final Group group;

  public final TextView nameText;

  public final TextView sizeText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView pathText;

  /**
   * Six parameters share the TextView type, so passing them in the wrong order compiles; inflate
   * passes them in lookup order.
   */
  public AdapterLanviVexDeviceItemBinding(ConstraintLayout rootView,
      ProgressBar progressBar, Group group, TextView nameText,
      TextView sizeText, TextView dateText, TextView statusText,
      TextView timeText, TextView pathText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.group = group;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.pathText = pathText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterLanviVexDeviceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLanviVexDeviceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is the separate step below.
    View root = inflater.inflate(2131558478, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362117;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362281;
      // The Group must be present like the visible children, even though it is a ConstraintLayout
      // helper.
      Group group = (Group) ViewBindings.findChildViewById(root, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362532;
      TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362554;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sizeText == null) {
        break missingId;
      }

      id = 2131362671;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362672;
      TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362799;
      // This TextView is required by inflate but is not a constructor argument, so it can only be
      // reached through the root.
      TextView summaryText = (TextView) ViewBindings.findChildViewById(root, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131362800;
      TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131362801;
      TextView pathText = (TextView) ViewBindings.findChildViewById(root, id);
      if (pathText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to ConstraintLayout.
      return new AdapterLanviVexDeviceItemBinding((ConstraintLayout) root, progressBar,
          group, nameText, sizeText, dateText, statusText, timeText, pathText);
    }
    // If only summaryText is absent, id is 2131362799, so inflate fails even though every exposed
    // child was found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
