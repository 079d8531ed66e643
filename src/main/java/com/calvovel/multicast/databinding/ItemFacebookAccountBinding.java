/*
 * Inflates the item_facebook_account layout and binds a CircleImageView avatar and three text
 * views, also exposing each text view under a second field name. The constructor points nameText,
 * statusText and subtitleText at the same objects as name, nickname and operation. Writing through
 * either name therefore changes the same view. Inflation looks up the four children in order and
 * throws a NullPointerException naming the first one that is absent.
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
import com.calvovel.multicast.ui.custom.CircleImageView;

public final class ItemFacebookAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView operation;

  /** The row's account name, type and settings link as the adapter and its click handlers name them. */
  @NonNull
  public final TextView nameText;

  /**
   * The same object as nickname; both fields are set from one constructor argument.
   */
  @NonNull
  public final TextView statusText;

  /**
   * The same object as operation; both fields are set from one constructor argument.
   */
  @NonNull
  public final TextView subtitleText;

  public ItemFacebookAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull TextView nickname,
      @NonNull TextView operation) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.nickname = nickname;
    this.operation = operation;
    // These three lines only add aliases and create no views, so the row still has exactly four
    // bound children.
    this.nameText = name;
    this.statusText = nickname;
    this.subtitleText = operation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facebook_account, parent, false);
    // A true attach flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each lookup so the failure path can report which view was missing. The
    // avatar must be a CircleImageView and the root a ConstraintLayout, or a cast throws
    // ClassCastException.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362994;
      TextView name = (TextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(root, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = (TextView) ViewBindings.findChildViewById(root, id);
      if (operation == null) {
        break missingId;
      }

      return new ItemFacebookAccountBinding((ConstraintLayout) root, avatar, name, nickname,
          operation);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
