/*
 * Inflates one layout with a LinearLayoutCompat root and binds its RecyclerView and CustomTitleBar
 * to final fields. The short inflate forwards with a null parent and no attaching. The full one
 * looks up the list first, then the title bar. If either lookup returns null, a
 * NullPointerException naming that id is thrown instead of building the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityAddNdiGraphicBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores the three views without null checks; only inflate ensures they are non-null.
   */
  public ActivityAddNdiGraphicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNdiGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNdiGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the next step, so the view is added
    // at most once.
    View root = inflater.inflate(2131558431, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131362679;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362950;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException if the layout's
      // root is another class.
      return new ActivityAddNdiGraphicBinding((LinearLayoutCompat) root, recyclerView, titleBar);
    }
    // Runs only after a break, with id holding the failed lookup, e.g. the title bar's id when the
    // list was found but the title bar was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
