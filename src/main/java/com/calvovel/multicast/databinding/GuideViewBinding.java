/*
 * Inflates the guide_view layout and exposes its ConstraintLayout root through the ViewBinding
 * interface. The one-argument inflate delegates with no parent and no attach. The three-argument
 * form inflates, adds the root to parent when asked, then calls bind, which confirms tvGuide1 and
 * tvGuide2 are present before wrapping the root.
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

public final class GuideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GuideViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static GuideViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root class
      // fails here with a ClassCastException.
      return new GuideViewBinding((ConstraintLayout) rootView);
    }
    // If tvGuide1 is absent the checks stop there, so the message names tvGuide1 even when
    // tvGuide2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
