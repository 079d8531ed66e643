/*
 * Inflates the item_device_push_platform_server layout and binds one TextView, exposed as
 * serverText, next to the ConstraintLayout root. bind fetches that view by the urlText id and
 * either returns the binding or throws naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemDevicePushPlatformServerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the urlText id, so the layout must declare a TextView under that id for bind to
   * succeed.
   */
  @NonNull
  public final TextView serverText;

  public ItemDevicePushPlatformServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serverText) {
    this.rootView = rootView;
    this.serverText = serverText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePushPlatformServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePushPlatformServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the inflated view comes back, not
    // parent, and that view is what the binding wraps.
    View root = inflater.inflate(R.layout.item_device_push_platform_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemDevicePushPlatformServerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.urlText;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new ItemDevicePushPlatformServerBinding((ConstraintLayout) rootView, serverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
