/*
 * Inflates a popup rooted in a ConstraintLayout that must contain a RecyclerView under
 * R.id.contentRcv, and returns a binding holding only the root. The RecyclerView is checked but
 * not kept, so code that fills it has to find it from getRoot(). If the list is missing, a
 * NullPointerException names its resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class PopupChooseRtmpUrlLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupChooseRtmpUrlLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseRtmpUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseRtmpUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_choose_rtmp_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // With a single lookup, id can only hold R.id.contentRcv when the block is left through the
    // break.
    missingId: {
      id = R.id.contentRcv;
      RecyclerView contentRcv = ViewBindings.findChildViewById(root, id);
      if (contentRcv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new PopupChooseRtmpUrlLayoutBinding((ConstraintLayout) root);
    }
    // Converts the ID left by the break into its full resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
