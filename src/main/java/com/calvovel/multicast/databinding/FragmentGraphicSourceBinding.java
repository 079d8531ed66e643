/*
 * Inflates a ConstraintLayout-rooted layout and exposes a TextView and a RecyclerView from it.
 * inflate looks up the TextView first, then the list, and throws a NullPointerException naming
 * whichever ID is missing first. If both are absent, only the TextView's ID is reported.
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
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentGraphicSourceBinding implements ViewBinding {
  @NonNull
  public final RecyclerView sourceList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  public FragmentGraphicSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView sourceList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.sourceList = sourceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so an optional parent supplies layout params only; attaching with a null
    // parent fails on addView.
    View root = inflater.inflate(2131558594, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view ID so a missing one can be reported by name
    int id;
    // Breaking out skips the constructor; id then holds 2131361875 or 2131362679, whichever lookup
    // returned null first.
    missingId: {
      id = 2131361875;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362679;
      RecyclerView sourceList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (sourceList == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentGraphicSourceBinding((ConstraintLayout) root, titleText, sourceList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
