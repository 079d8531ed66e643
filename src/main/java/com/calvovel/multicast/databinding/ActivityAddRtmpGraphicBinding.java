/*
 * Inflates one layout with a LinearLayoutCompat root and binds only its CustomTitleBar to a field.
 * The full inflate first checks that two EditText children exist, then looks up the title bar. The
 * first lookup that returns null throws a NullPointerException naming its id. The short inflate
 * forwards with no parent and no attaching.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityAddRtmpGraphicBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * No null checks are done; the title bar passed from inflate has already been verified non-null.
   */
  public ActivityAddRtmpGraphicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRtmpGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRtmpGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only shapes its layout
    // params.
    View root = inflater.inflate(2131558432, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131362170;
      // Both EditText lookups are presence-only: either one returning null aborts inflation even
      // though neither is stored.
      if ((EditText) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362171;
      if ((EditText) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362950;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new ActivityAddRtmpGraphicBinding((LinearLayoutCompat) root, titleBar);
    }
    // id holds the lookup that broke out, e.g. the second EditText's id when the first was found
    // and the second was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
