/*
 * Inflates the item_audio_source layout, whose root is a MaterialCardView, and gives typed access
 * to seven of its child views. inflate creates the view tree and hands it to bind. bind resolves
 * each child by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id that was not found.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAudioSourceBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckedTextView checkedLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in the order bind looks the views up (checkBox first, durationText last), not
   * the order of the fields, so callers passing views directly must follow this signature.
   */
  public ItemAudioSourceBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox checkBox, @NonNull TextView titleText,
      @NonNull ImageButton actionButton, @NonNull ProgressBar progressBar,
      @NonNull CheckedTextView checkedLabel, @NonNull SeekBar seekBar,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.checkedLabel = checkedLabel;
    this.durationText = durationText;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemAudioSourceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails with a ClassCastException rather than returning null.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.checkedLabel;
      CheckedTextView checkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkedLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the layout's top element must be that class or a
      // subclass.
      return new ItemAudioSourceBinding((MaterialCardView) rootView, checkBox, titleText,
          actionButton, progressBar, checkedLabel, seekBar, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
