/*
 * Inflates one layout with a LinearLayoutCompat root and binds two CustomPreference views to final
 * fields. The full inflate looks up the two preferences, then a title bar and a divider that must
 * exist but are not stored. The first lookup that returns null throws a NullPointerException
 * naming its id instead of building the binding. The short inflate forwards with no parent and no
 * attaching.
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

public final class ActivityAddStreamGraphicBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * firstPreference and secondPreference come from the first and second lookups; the title bar and
   * divider that follow are kept in no field.
   */
  @NonNull
  public final CustomPreference firstPreference;

  @NonNull
  public final CustomPreference secondPreference;

  /**
   * Stores both preferences and the root without null checks; inflate has already verified them.
   */
  public ActivityAddStreamGraphicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomPreference firstPreference, @NonNull CustomPreference secondPreference) {
    this.rootView = rootView;
    this.firstPreference = firstPreference;
    this.secondPreference = secondPreference;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStreamGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStreamGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below, so the view is added at
    // most once.
    View root = inflater.inflate(2131558434, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131362629;
      // The cast throws ClassCastException if the view under this id is not a CustomPreference; a
      // null result only means no view has this id.
      CustomPreference firstPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (firstPreference == null) {
        break missingId;
      }

      id = 2131362633;
      CustomPreference secondPreference = (CustomPreference) ViewBindings.findChildViewById(root, id);
      if (secondPreference == null) {
        break missingId;
      }

      id = 2131362950;
      // The title bar and divider checks gate construction: if either returns null, no binding is
      // returned.
      if ((CustomTitleBar) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362959;
      if ((MaterialDivider) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityAddStreamGraphicBinding((LinearLayoutCompat) root, firstPreference,
          secondPreference);
    }
    // id is the value from the step that broke out, e.g. the divider's id when the preferences and
    // title bar were all found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
