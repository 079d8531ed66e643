/*
 * Inflates the item_auto_turnof_time_select_adaper layout and binds its single CheckedTextView,
 * timeOption, alongside the ConstraintLayout root. inflate builds the tree and bind looks up
 * timeOption by id, returning the binding if found and throwing a NullPointerException naming the
 * id if not.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemAutoTurnofTimeSelectAdaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView timeOption;

  public ItemAutoTurnofTimeSelectAdaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView timeOption) {
    this.rootView = rootView;
    this.timeOption = timeOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoTurnofTimeSelectAdaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoTurnofTimeSelectAdaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false here; the root is added to parent only in the branch
    // below, so the binding wraps the inflated view rather than the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.item_auto_turnof_time_select_adaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemAutoTurnofTimeSelectAdaperBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.timeOption;
      CheckedTextView timeOption = ViewBindings.findChildViewById(rootView, id);
      if (timeOption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAutoTurnofTimeSelectAdaperBinding((ConstraintLayout) rootView, timeOption);
    }
    // With one lookup, id can only hold timeOption here, and the message names it in full resource
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
