/*
 * Inflates dialog_add_device_by_ip_address under a ConstraintLayout root and requires eight
 * children to exist: cancel and confirm texts, a divider, IP address and port labels and inputs,
 * and a title. Only the root and the divider are kept on the binding, so any other view has to be
 * found again from getRoot(). A missing child makes inflate throw with its resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class DialogAddDeviceByIpAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one child view kept as a field.
   */
  @NonNull
  public final View divider;

  public DialogAddDeviceByIpAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceByIpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceByIpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root, which the ConstraintLayout
    // cast needs.
    View root = inflater.inflate(R.layout.dialog_add_device_by_ip_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup here only proves the view exists; except for divider, the locals are dropped
    // when the method returns.
    missingId: {
      // btn_cancel and btn_confirm are read as TextViews, so those elements must be TextViews or
      // subclasses.
      id = R.id.btn_cancel;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmText = ViewBindings.findChildViewById(root, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddressTextView = ViewBindings.findChildViewById(root, id);
      if (ipAddressTextView == null) {
        break missingId;
      }

      id = R.id.ip_address_input;
      // ip_address_input must be an EditText or subclass; port_input is read as a TextView, which
      // an EditText also satisfies.
      EditText ipAddressInput = ViewBindings.findChildViewById(root, id);
      if (ipAddressInput == null) {
        break missingId;
      }

      id = R.id.port;
      TextView portTextView = ViewBindings.findChildViewById(root, id);
      if (portTextView == null) {
        break missingId;
      }

      id = R.id.port_input;
      TextView portInput = ViewBindings.findChildViewById(root, id);
      if (portInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the layout root must be a ConstraintLayout.
      return new DialogAddDeviceByIpAddressBinding((ConstraintLayout) root, divider);
    }
    // id still holds the first ID whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
