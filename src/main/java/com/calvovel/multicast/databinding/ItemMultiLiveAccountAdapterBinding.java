/*
 * Inflates item_multi_live_account_adapter, a ConstraintLayout holding a name label, a setting
 * image, a RecyclerView and a status label, and exposes those four through public fields. Five
 * children are looked up in order and all must exist. The second is checked and then dropped, so
 * it has no field. The first failure stops the sequence and throws with the resource name of the
 * id that failed.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class ItemMultiLiveAccountAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the child with id setting_img.
   */
  @NonNull
  public final AppCompatImageView iconDisplay;

  /**
   * A list nested inside each row. No adapter or layout manager is set here, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView statusDisplay;

  public ItemMultiLiveAccountAdapterBinding(@NonNull ConstraintLayout root,
      @NonNull TextView nameText, @NonNull AppCompatImageView iconDisplay,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView statusDisplay) {
    this.root = root;
    this.nameText = nameText;
    this.iconDisplay = iconDisplay;
    this.recyclerView = recyclerView;
    this.statusDisplay = statusDisplay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMultiLiveAccountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiLiveAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_live_account_adapter, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Adding after a detached inflate keeps root as the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // The view under this literal id is only required to exist and is not passed to the
      // constructor. If it is absent, the message gives its resource name.
      id = 2131362335;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.setting_img;
      AppCompatImageView iconDisplay = ViewBindings.findChildViewById(root, id);
      if (iconDisplay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusDisplay = ViewBindings.findChildViewById(root, id);
      if (statusDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemMultiLiveAccountAdapterBinding((ConstraintLayout) root, nameText,
          iconDisplay, recyclerView, statusDisplay);
    }
    // For example, if recyclerView is absent, name_text and the two image lookups passed. id is
    // R.id.recyclerView, and status_text is never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
