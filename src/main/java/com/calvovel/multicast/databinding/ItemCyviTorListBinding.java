/*
 * Inflates the item_auto_director_list layout and binds nine of its child views, including a
 * CustomEditableSeekBar and a RendererView, to fields on a ConstraintLayout-rooted binding.
 * Several field names differ from the layout ids they are read from, and bind holds that mapping:
 * for example titleText is read from infoText, and the three images from iconA, iconB and iconD.
 * Lookups run in a fixed order, and the first missing id aborts with an exception.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomEditableSeekBar;
import com.calvovel.multicast.ui.jni.RendererView;

public final class ItemCyviTorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditableSeekBar editableSeekBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RendererView renderer;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * thirdImage is filled from the iconD id in bind.
   */
  @NonNull
  public final ImageView thirdImage;

  /**
   * Parameters follow bind's lookup order (titleText, editText, the three images, then the texts,
   * seek bar and renderer), which differs from the field order.
   */
  public ItemCyviTorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull EditText editText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull TextView subtitleText, @NonNull TextView statusText,
      @NonNull CustomEditableSeekBar editableSeekBar, @NonNull RendererView renderer) {
    this.rootView = rootView;
    this.editableSeekBar = editableSeekBar;
    this.editText = editText;
    this.firstImage = firstImage;
    this.renderer = renderer;
    this.secondImage = secondImage;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyviTorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyviTorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching, if asked for, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_auto_director_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemCyviTorListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The view under infoText is stored as titleText.
      id = R.id.infoText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iconA;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iconB;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iconD;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The seekBar id must hold a CustomEditableSeekBar; the generic lookup casts to the
      // variable's type, so another class here throws ClassCastException instead of breaking out.
      CustomEditableSeekBar editableSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (editableSeekBar == null) {
        break missingId;
      }

      id = R.id.renderer;
      RendererView renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemCyviTorListBinding((ConstraintLayout) rootView, titleText, editText,
          firstImage, secondImage, thirdImage, subtitleText, statusText, editableSeekBar,
          renderer);
    }
    // The message names the missing id in package:type/entry form; when only the renderer is
    // absent it ends in id/renderer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
