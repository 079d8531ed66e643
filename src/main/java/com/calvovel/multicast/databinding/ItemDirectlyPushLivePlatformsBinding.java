/*
 * Inflates the item_directly_push_live_platforms layout and binds its ConstraintLayout root and a
 * single TextView child. The three-argument inflate does the work. The one-argument form inflates
 * with no parent and never attaches.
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

public final class ItemDirectlyPushLivePlatformsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  public ItemDirectlyPushLivePlatformsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectlyPushLivePlatformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectlyPushLivePlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_directly_push_live_platforms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If the lookup finds nothing, the break skips the return, and the id still held becomes a
    // resource name in the exception message.
    missingId: {
      id = 2131362995;
      TextView name = (TextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDirectlyPushLivePlatformsBinding((ConstraintLayout) root, name);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
