/*
 * Inflates item_ndi_graphic_adapter into a ConstraintLayout and keeps only its RadioButton as a
 * field. inflate requires a textView, the radioButton and a remove_img child, in that order. The
 * text and image must exist but are not stored, so callers reach them from getRoot() by id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemNdiGraphicAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the platform RadioButton, so the radioButton element must be a RadioButton or a
   * subclass for the assignment in inflate to succeed.
   */
  @NonNull
  public final RadioButton radioButton;

  public ItemNdiGraphicAdapterBinding(@NonNull ConstraintLayout root,
      @NonNull RadioButton radioButton) {
    this.root = root;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNdiGraphicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNdiGraphicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ndi_graphic_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.textView;
      // Looked up as AppCompatTextView. A view of another class under this id fails the assignment
      // with ClassCastException, even though the view is never kept.
      AppCompatTextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(root, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.remove_img;
      AppCompatImageView removeImg = ViewBindings.findChildViewById(root, id);
      if (removeImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemNdiGraphicAdapterBinding((ConstraintLayout) root, radioButton);
    }
    // If only remove_img is missing, id is R.id.remove_img and the message names it after both
    // earlier lookups have passed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
