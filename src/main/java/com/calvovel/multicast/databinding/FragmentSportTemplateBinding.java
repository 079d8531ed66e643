/*
 * Inflates the fragment_sport_template layout, whose root is a ConstraintLayout containing one
 * required RecyclerView. The list is found by R.id.recycler_view and exposed under two field
 * names. If the list is missing, a NullPointerException names its resource and no binding is
 * returned.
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

public final class FragmentSportTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * gridview and recyclerView refer to one RecyclerView object, so an adapter or layout manager
   * set through either applies to the same list.
   */
  @NonNull
  public final RecyclerView gridview;

  /** The list under the name its fragment uses. */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSportTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
    // Aliasing here, rather than a second lookup, keeps the two fields identical for the life of
    // the binding.
    this.recyclerView = gridview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_template, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The required child view is looked up; if it is missing, it is reported.
    int id;
    missingId: {
      // The id comes from the R.id constant rather than a numeric literal.
      id = R.id.recycler_view;
      RecyclerView gridview = ViewBindings.findChildViewById(root, id);
      if (gridview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentSportTemplateBinding((ConstraintLayout) root, gridview);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
