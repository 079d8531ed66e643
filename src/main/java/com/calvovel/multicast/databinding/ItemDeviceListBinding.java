/*
 * Inflates the item_device_list layout, a CardView-rooted card, and binds its child views into
 * fields, several of which are reachable under two names. bind resolves a fixed sequence of ids
 * against the root and stops at the first one it cannot find, throwing with that id's resource
 * name. Only when the whole sequence resolves does it pass the views to the constructor. The
 * constructor stores each view under its generic name and some again under alias fields, so both
 * names always refer to the same object.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.jni.RendererView;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * The inner card found by the cardView id; rootView is the card at the layout's top.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckedTextView checkedLabel;

  /**
   * The RendererView is required: its absence aborts bind just like any other listed view.
   */
  @NonNull
  public final RendererView renderer;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references, so toggling
   * groupOne hides or shows a set of views at once.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final CheckedTextView modeLabel;

  @NonNull
  public final TextView nameText;

  /**
   * A SwitchCompat from AppCompat, so the layout must declare that class or a subclass under
   * powerSwitch.
   */
  @NonNull
  public final SwitchCompat powerSwitch;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View footerView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * topDivider, middleDivider and bottomDivider are typed as plain View, so any view class under
   * those ids satisfies bind.
   */
  @NonNull
  public final View topDivider;

  /* The same views under the names the camera list's adapter uses. */
  @NonNull
  public final Group mergeBottomRenderGroup;

  @NonNull
  public final Group mergeMiddleRenderGroup;

  @NonNull
  public final Group ohterConfigDeviceGroup;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView pushingIcon;

  /**
   * Arguments run in bind's lookup order, starting with nameText and ending with renderer, not in
   * field order. A caller building this directly must match the signature exactly, since many
   * parameters share a type and a swap would still compile.
   */
  public ItemDeviceListBinding(@NonNull CardView rootView, @NonNull TextView nameText,
      @NonNull CheckedTextView checkedLabel, @NonNull ImageView statusIcon,
      @NonNull TextView infoText, @NonNull ImageView signalIcon,
      @NonNull SwitchCompat powerSwitch, @NonNull CheckedTextView modeLabel,
      @NonNull ImageView thumbnail, @NonNull View topDivider, @NonNull View middleDivider,
      @NonNull View bottomDivider, @NonNull Group groupOne, @NonNull Group groupTwo,
      @NonNull Group groupThree, @NonNull ImageView iconA, @NonNull ImageView iconB,
      @NonNull ImageView iconC, @NonNull ImageView iconD, @NonNull TextView labelText,
      @NonNull ImageView iconE, @NonNull View footerView, @NonNull CardView cardView,
      @NonNull RendererView renderer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cardView = cardView;
    this.checkedLabel = checkedLabel;
    this.renderer = renderer;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.labelText = labelText;
    this.iconE = iconE;
    this.footerView = footerView;
    this.infoText = infoText;
    this.middleDivider = middleDivider;
    this.modeLabel = modeLabel;
    this.nameText = nameText;
    this.powerSwitch = powerSwitch;
    this.signalIcon = signalIcon;
    this.statusIcon = statusIcon;
    this.thumbnail = thumbnail;
    this.topDivider = topDivider;
    // Aliases share references: mergeBottomRenderGroup, mergeMiddleRenderGroup and
    // ohterConfigDeviceGroup are groupOne, groupTwo and groupThree, so hiding
    // mergeBottomRenderGroup also hides whatever groupOne references.
    this.mergeBottomRenderGroup = groupOne;
    this.mergeMiddleRenderGroup = groupTwo;
    this.ohterConfigDeviceGroup = groupThree;
    // The icon aliases map networkIcon, recordingIcon, batteryIcon, actionIcon and pushingIcon to
    // iconA through iconE in order; since the fields are final, the pairs can never diverge after
    // construction.
    this.networkIcon = iconA;
    this.recordingIcon = iconB;
    this.batteryIcon = iconC;
    this.actionIcon = iconD;
    this.pushingIcon = iconE;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; the root joins parent solely
    // through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order here decides which id the error names when several are missing;
      // reordering it changes the message but not the success case.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.checkedLabel;
      CheckedTextView checkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkedLabel == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.deviceLabel;
      TextView deviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceLabel == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.signalIcon;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.powerSwitch;
      // The generic lookup casts to SwitchCompat at this assignment, so a view of the wrong class
      // under powerSwitch throws ClassCastException instead of breaking out.
      SwitchCompat powerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (powerSwitch == null) {
        break missingId;
      }

      id = R.id.textView64;
      ImageView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.modeLabel;
      CheckedTextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.groupOne;
      // Group ids resolve like any other view, so each of the three groups must be declared in the
      // layout for bind to succeed.
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.groupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.iconA;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.iconB;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.iconC;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = R.id.iconD;
      ImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iconE;
      ImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.cardView;
      // This lookup searches below the root for the cardView id and yields the inner card stored
      // in cardView.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.renderer;
      RendererView renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.thumbnailCardView;
      CardView thumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      // The root itself is cast to CardView; a different top element in item_device_list fails
      // here with ClassCastException.
      return new ItemDeviceListBinding((CardView) rootView, nameText, checkedLabel, statusIcon,
          infoText, signalIcon, powerSwitch, modeLabel, thumbnail, topDivider, middleDivider,
          bottomDivider, groupOne, groupTwo, groupThree, iconA, iconB, iconC, iconD, labelText,
          iconE, footerView, cardView, renderer);
    }
    // When renderer is the only view absent, id still holds its value from that lookup, and the
    // message ends in id/renderer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
