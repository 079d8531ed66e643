/*
 * Inflates item_no_device and wraps its LinearLayout root after confirming one required image
 * child, which is not kept.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.R;

public final class ItemNoDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemNoDeviceBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    int id;
    missingId: {
      // This is the same literal id as the image check in ItemNoAudioBinding, so both layouts must
      // contain a view with that id.
      id = 2131362331;
      AppCompatImageView noDeviceImg = ViewBindings.findChildViewById(root, id);
      if (noDeviceImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemNoDeviceBinding((LinearLayout) root);
    }
    // If the literal id has no resource entry, getResourceName throws Resources.NotFoundException
    // instead of the missing-view message being built.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
