/*
 * Inflates a ConstraintLayout-rooted layout, requires one RecyclerView child, and exposes it
 * through two fields that point to the same object. The one-argument inflate uses no parent; the
 * three-argument one inflates the layout, optionally attaches it, then looks up the list.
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

public final class FragmentFoodTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as foodRecyclerView, so adapter or layout changes made through either field act
   * on one view.
   */
  @NonNull
  public final RecyclerView foodTemplate;

  /** The list under the name its fragment uses. */
  @NonNull
  public final RecyclerView foodRecyclerView;

  public FragmentFoodTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView foodTemplate) {
    this.rootView = rootView;
    this.foodTemplate = foodTemplate;
    this.foodRecyclerView = foodTemplate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned; attaching is done below when asked.
    View root = inflater.inflate(2131558589, parent, false);
    // A parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The required child is looked up; if it is missing, it is reported by name.
    int id;
    missingId: {
      id = 2131362679;
      RecyclerView foodTemplate = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (foodTemplate == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentFoodTemplateBinding((ConstraintLayout) root, foodTemplate);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
