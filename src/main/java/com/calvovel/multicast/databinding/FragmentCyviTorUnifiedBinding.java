/*
 * Binds a layout whose root is a NestedScrollView holding a RecyclerView and a
 * CustomSeekbarPreference. Inflate checks the two ids in that order and throws on the first one
 * missing. Both views and the root are kept in final fields for callers to use after inflate.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;

public final class FragmentCyviTorUnifiedBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSeekbarPreference seekbarPreference;

  /**
   * Stores the views unchanged; inflate calls this only after both lookups succeeded, which is
   * what keeps the NonNull annotations true.
   */
  public FragmentCyviTorUnifiedBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomSeekbarPreference seekbarPreference) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seekbarPreference = seekbarPreference;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyviTorUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyviTorUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the NestedScrollView itself; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131558577, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362679;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362762;
      // A view under this id that is not a CustomSeekbarPreference throws ClassCastException here,
      // not the missing-view error.
      CustomSeekbarPreference seekbarPreference =
          (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (seekbarPreference == null) {
        break missingId;
      }

      return new FragmentCyviTorUnifiedBinding((NestedScrollView) root, recyclerView,
          seekbarPreference);
    }
    // id holds whichever lookup failed first; if both views are missing, only the RecyclerView's
    // name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
