/*
 * Inflates a list row whose root is a ConstraintLayout and wraps it in a binding that holds only
 * that root. The full inflate does the work, and the one-argument form forwards to it with no
 * parent and no attachment. Six child views are looked up in a fixed order only to confirm they
 * exist. None is stored, so a caller that needs one has to look it up again from getRoot().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemSingleRtmpAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSingleRtmpAdapterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleRtmpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleRtmpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_single_rtmp_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before any child lookup runs.
      parent.addView(root);
    }
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the error below names the first missing view in lookup order. For example, if copy is
    // found but delete is not, id stays R.id.delete and the message ends with that ID's resource
    // name.
    missingId: {
      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(root, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(root, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView edit = ViewBindings.findChildViewById(root, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362851;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemSingleRtmpAdapterBinding((ConstraintLayout) root);
    }
    // Reached only through a break above. getResourceName gives the full package:type/entry name,
    // which is appended to the fixed message prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
