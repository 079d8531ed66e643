/*
 * Inflates one layout whose LinearLayoutCompat root holds six CustomPreference views, and exposes
 * the root and those six as final fields. The short inflate passes no parent to the full one. The
 * full one inflates, optionally adds the root to parent, then looks up eight children in a fixed
 * order. The first null lookup skips construction and throws a NullPointerException naming that
 * id. Otherwise the root and the six preferences go to the constructor.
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

import com.calvovel.multicast.ui.custom.CustomPreference;
import com.calvovel.multicast.ui.custom.CustomTitleBar;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityAddGraphicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * firstPreference through sixthPreference come from the first six lookups in order. The title
   * bar and divider found after them are checked for presence but kept in no field.
   */
  @NonNull
  public final CustomPreference firstPreference;

  @NonNull
  public final CustomPreference secondPreference;

  @NonNull
  public final CustomPreference thirdPreference;

  @NonNull
  public final CustomPreference fourthPreference;

  @NonNull
  public final CustomPreference fifthPreference;

  @NonNull
  public final CustomPreference sixthPreference;

  /**
   * Assigns each field once; nothing here checks for null, so the non-null guarantee holds only
   * for bindings built by inflate.
   */
  public ActivityAddGraphicsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomPreference firstPreference, @NonNull CustomPreference secondPreference,
      @NonNull CustomPreference thirdPreference, @NonNull CustomPreference fourthPreference,
      @NonNull CustomPreference fifthPreference, @NonNull CustomPreference sixthPreference) {
    this.rootView = rootView;
    this.firstPreference = firstPreference;
    this.secondPreference = secondPreference;
    this.thirdPreference = thirdPreference;
    this.fourthPreference = fourthPreference;
    this.fifthPreference = fifthPreference;
    this.sixthPreference = sixthPreference;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it; attaching happens
    // separately below, so the inflater never adds the view itself.
    View root = inflater.inflate(2131558429, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131362619;
      // A null result means the id was not found; a view of another class under this id would
      // instead throw ClassCastException at the cast.
      CustomPreference firstPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (firstPreference == null) {
        break missingId;
      }

      id = 2131362622;
      CustomPreference secondPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (secondPreference == null) {
        break missingId;
      }

      id = 2131362631;
      CustomPreference thirdPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (thirdPreference == null) {
        break missingId;
      }

      id = 2131362635;
      CustomPreference fourthPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (fourthPreference == null) {
        break missingId;
      }

      id = 2131362636;
      CustomPreference fifthPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (fifthPreference == null) {
        break missingId;
      }

      id = 2131362637;
      CustomPreference sixthPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (sixthPreference == null) {
        break missingId;
      }

      // The title bar and divider are required to be present for the binding to be built, even
      // though no field keeps them.
      id = 2131362950;
      if ((CustomTitleBar) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362959;
      if ((MaterialDivider) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityAddGraphicsBinding((LinearLayoutCompat) root, firstPreference,
          secondPreference, thirdPreference, fourthPreference, fifthPreference,
          sixthPreference);
    }
    // id still holds the value from the step that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
