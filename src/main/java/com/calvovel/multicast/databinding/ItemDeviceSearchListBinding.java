/*
 * Inflates the item_device_search_list layout and binds six child views of its ConstraintLayout
 * root. bind looks up the ids in a fixed order, and several fields take a different name from
 * their id: nameText comes from deviceName, selectCheckBox from checkedLabel and statusText from
 * deviceStatusText. If any lookup returns null the method stops and throws with that id's resource
 * name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemDeviceSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView nameText;

  /**
   * Read from the checkedLabel id and typed as CheckBox, so the view there must be a CheckBox or a
   * subclass.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  /**
   * Parameter order follows the lookups in bind: name, check box, address, type, status, extra.
   */
  public ItemDeviceSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull CheckBox selectCheckBox,
      @NonNull TextView addressText, @NonNull TextView typeText, @NonNull TextView statusText,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.extraText = extraText;
    this.nameText = nameText;
    this.selectCheckBox = selectCheckBox;
    this.statusText = statusText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemDeviceSearchListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.deviceName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.checkedLabel;
      // The generic lookup casts to CheckBox at this assignment; a view of another class under
      // checkedLabel raises ClassCastException instead of reaching the break.
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.statusDot;
      ImageView statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The deviceStatusText id feeds the statusText field.
      id = R.id.deviceStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemDeviceSearchListBinding((ConstraintLayout) rootView, nameText, selectCheckBox,
          addressText, typeText, statusText, extraText);
    }
    // If addressText is missing but deviceName and checkedLabel resolved, the message ends in
    // id/addressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
