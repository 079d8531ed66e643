/*
 * Inflates the item_live_icon_panle_list layout and binds its ConstraintLayout root, left and
 * right AppCompatImageView icons, and an AppCompatTextView title. The constructor also stores each
 * of these four under a second field, so every view is reachable through two names. Inflation
 * looks up the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemLiveIconPanleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatTextView title;

  /* The same views under the names the adapter's code uses. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvLabel;

  public ItemLiveIconPanleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.title = title;
    // root is the same object as rootView and as the value getRoot returns. A change through any
    // alias shows through all of them.
    this.root = rootView;
    this.ivLeft = iconLeft;
    this.ivRight = iconRight;
    this.tvLabel = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveIconPanleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveIconPanleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_icon_panle_list, parent, false);
    // A true attach flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first, so a break leaves id on the absent view for the message built
    // below.
    missingId: {
      id = R.id.icon_left;
      AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      AppCompatImageView iconRight = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // All three children must be found before this line runs, and the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemLiveIconPanleListBinding((ConstraintLayout) root, iconLeft, iconRight, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
