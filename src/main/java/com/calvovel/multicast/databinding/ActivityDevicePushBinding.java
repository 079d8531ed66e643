/*
 * Inflates the device push screen, a ConstraintLayout, and keeps its edit field, a RecyclerView,
 * the toolbar and one plain view. inflate checks five ids in order, one of them a text view that
 * is required but not kept. It throws a NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDevicePushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText devicePushContent;

  @NonNull
  public final RecyclerView search1;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * The plain view is the second parameter, right after the root, unlike its place among the
   * fields.
   */
  public ActivityDevicePushBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull EditText devicePushContent, @NonNull RecyclerView search1,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.view = view;
    this.devicePushContent = devicePushContent;
    this.search1 = search1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_push, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    missingId: {
      // The field named view holds the child found at R.id.view_divider2, and this is the first id
      // checked.
      id = R.id.view_divider2;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.device_push_content;
      EditText devicePushContent = (EditText) ViewBindings.findChildViewById(root, id);
      if (devicePushContent == null) {
        break missingId;
      }

      id = R.id.search1;
      RecyclerView search1 = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (search1 == null) {
        break missingId;
      }

      // This text view has to exist for the binding to be built, yet nothing keeps it.
      id = R.id.textView16;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDevicePushBinding((ConstraintLayout) root, view, devicePushContent,
          search1, toolbar);
    }
    // id still holds the failed lookup. For example, a layout without search1 fails after the
    // divider and the edit field pass, and the message reports search1's name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
