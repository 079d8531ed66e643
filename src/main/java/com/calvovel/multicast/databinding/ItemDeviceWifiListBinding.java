/*
 * Inflates the item_device_wifi_list layout and keeps its ConstraintLayout root and six child
 * views in final fields, so a list row can be filled without repeated lookups. The one-argument
 * inflate delegates with no parent and no attach. The three-argument form inflates, attaches if
 * asked, then finds each required child in a fixed order and passes them all to the constructor.
 * If a lookup returns null, nothing is built, and a NullPointerException names the missing view's
 * resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemDeviceWifiListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckedTextView name;

  @NonNull
  public final TextView status1;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView disable_status;

  public ItemDeviceWifiListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CheckedTextView name, @NonNull TextView status1, @NonNull ImageView checked,
      @NonNull TextView status, @NonNull TextView disable_status) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.status1 = status1;
    this.checked = checked;
    this.status = status;
    this.disable_status = disable_status;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters from the
    // parent while the call still returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_device_wifi_list, parent, false);
    // Attaching happens here by hand. A true flag with a null parent throws a NullPointerException
    // on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before its lookup. When a lookup returns null, the labelled break leaves
    // id on that view, and the code after the block reports it. Lookups run in order, so only the
    // first absent view is named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363062;
      CheckedTextView name = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status1;
      TextView status1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (status1 == null) {
        break missingId;
      }

      id = 2131363064;
      ImageView checked = (ImageView) ViewBindings.findChildViewById(root, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.disable_status;
      TextView disableStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (disableStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. The local
      // disableStatus fills the disable_status field.
      return new ItemDeviceWifiListBinding((ConstraintLayout) root, divider, name, status1, checked,
          status, disableStatus);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
