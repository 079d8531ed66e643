/*
 * Inflates a layout whose root is a LinearLayoutCompat and exposes one RecyclerView from it.
 * inflate throws a NullPointerException naming the view's resource if the list is not found;
 * otherwise it returns the binding.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPipSourceBinding implements ViewBinding {
  @NonNull
  public final RecyclerView sourceList;

  @NonNull
  public final LinearLayoutCompat rootView;

  public FragmentPipSourceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView sourceList) {
    this.rootView = rootView;
    this.sourceList = sourceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so an optional parent supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(2131558596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the looked-up view ID so a missing one can be reported by name
    int id;
    // A single lookup: a missing list leaves the block with id at 2131362679 for the message
    // below.
    missingId: {
      id = 2131362679;
      RecyclerView sourceList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (sourceList == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayoutCompat.
      return new FragmentPipSourceBinding((LinearLayoutCompat) root, sourceList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
