/*
 * Inflates the item_live_platform_account layout and keeps only its ConstraintLayout root in the
 * binding. Inflation requires four children in order: an account-name text, an account-state
 * image, a platform icon and a platform-name text. Each must exist with the expected AppCompat
 * type, or a NullPointerException naming the first absent view is thrown. The constructor takes
 * only the root, so none of the four is kept in a field.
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

public final class ItemLivePlatformAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLivePlatformAccountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlatformAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlatformAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_platform_account, parent, false);
    // Attaching is manual, so a true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id tracks the current lookup. A null result breaks out of the block with id still naming
    // that view.
    missingId: {
      id = R.id.live_account_name;
      AppCompatTextView liveAccountName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (liveAccountName == null) {
        break missingId;
      }

      id = R.id.live_account_state;
      AppCompatImageView liveAccountState = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (liveAccountState == null) {
        break missingId;
      }

      id = R.id.live_platform_icon;
      AppCompatImageView livePlatformIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (livePlatformIcon == null) {
        break missingId;
      }

      id = R.id.live_platform_name;
      AppCompatTextView livePlatformName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (livePlatformName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout for the
      // cast to work.
      return new ItemLivePlatformAccountBinding((ConstraintLayout) root);
    }
    // Runs only after a break. getResourceName turns the id into a readable name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
