/*
 * Binds the frequency dialog layout to typed fields: a ConstraintLayout root, a separator, an
 * icon, two radio buttons and the RadioGroup holding them. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, then pass it to bind. bind checks six IDs in a
 * fixed order and either builds the object or throws for the first ID it cannot find.
 */
package com.calvovel.multicast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovel.multicast.R;

public final class DialogSelectAccessPointFrequencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup frequencyGroup;

  /**
   * No validation happens here; only bind guarantees that the views come from one inflated tree.
   */
  public DialogSelectAccessPointFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull ImageView iconView, @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonTwo, @NonNull RadioGroup frequencyGroup) {
    this.rootView = rootView;
    this.separator = separator;
    this.iconView = iconView;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.frequencyGroup = frequencyGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAccessPointFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAccessPointFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container even though attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_select_access_point_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAccessPointFrequencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The iconView field is filled from the view with ID image_view.
      id = R.id.image_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Both radio buttons are looked up before their group. The order only decides which ID is
      // reported when several are missing.
      id = R.id.radioButton_One;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radioButton_Two;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.frequency_group;
      RadioGroup frequencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyGroup == null) {
        break missingId;
      }

      // text_view is required for a successful bind but is not exposed as a field.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogSelectAccessPointFrequencyBinding((ConstraintLayout) rootView, separator,
          iconView, radioButtonOne, radioButtonTwo, frequencyGroup);
    }
    // For example, if radioButton_Two and text_view are both absent, id still holds
    // R.id.radioButton_Two, since the lookups stop there. getResourceName turns that ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
