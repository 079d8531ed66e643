/*
 * Inflates a ConstraintLayout-rooted layout and exposes its root and a single RecyclerView.
 * inflate returns the binding only if the RecyclerView is found. Otherwise it throws a
 * NullPointerException with the view's resource name.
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

public final class FragmentOutdoorTemplateBinding implements ViewBinding {
  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOutdoorTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView templateList) {
    this.rootView = rootView;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutdoorTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutdoorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only contributes layout params; addView performs any
    // attaching and requires that parent.
    View root = inflater.inflate(2131558595, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the looked-up view ID so a missing one can be reported by name
    int id;
    // With one lookup, a null result always reports 2131362679 by name.
    missingId: {
      id = 2131362679;
      RecyclerView templateList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (templateList == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new FragmentOutdoorTemplateBinding((ConstraintLayout) root, templateList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
