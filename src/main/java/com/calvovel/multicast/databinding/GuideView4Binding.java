/*
 * Inflates a guide layout given by a literal layout id, checks that two TextViews exist, and
 * returns a binding holding only the root ConstraintLayout. The checked TextViews are not stored,
 * so callers must find them again under getRoot. An absent view ends in a NullPointerException
 * carrying its resource name.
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

public final class GuideView4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GuideView4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is a numeric literal; the parent supplies layout params only, and the manual
    // attachment below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in order; the first one missing is reported.
    int id;
    missingId: {
      // Lookup order decides which view is named when both are missing: tvGuide comes first.
      id = 2131362993;
      TextView tvGuide = ViewBindings.findChildViewById(root, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = 2131363002;
      TextView tvGuideDescription = ViewBindings.findChildViewById(root, id);
      if (tvGuideDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new GuideView4Binding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
