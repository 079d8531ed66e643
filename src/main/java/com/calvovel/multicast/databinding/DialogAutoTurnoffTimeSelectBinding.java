/*
 * Inflates dialog_auto_turnoff_time_select under a ConstraintLayout root and binds a divider, an
 * image at ID rightOption and a RecyclerView time list. It also requires auto_turnoff_title to
 * exist but does not keep it. closeButton is a second name for the rightOption image, set in the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class DialogAutoTurnoffTimeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the ImageView under ID rightOption.
   */
  @NonNull
  public final ImageView rightOption;

  /**
   * Found by ID time_list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView timeList;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final ImageView closeButton;

  public DialogAutoTurnoffTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView rightOption, @NonNull RecyclerView timeList) {
    this.rootView = rootView;
    this.divider = divider;
    this.rightOption = rightOption;
    this.timeList = timeList;
    // closeButton and rightOption are the same object, so a listener set through one is seen
    // through the other.
    this.closeButton = rightOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoTurnoffTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoTurnoffTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent, which the
    // ConstraintLayout cast needs.
    View root = inflater.inflate(R.layout.dialog_auto_turnoff_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // auto_turnoff_title is checked first; if it is missing, none of the kept views is looked up
    // and the message names it.
    missingId: {
      id = R.id.auto_turnoff_title;
      TextView autoTurnoffTitle = ViewBindings.findChildViewById(root, id);
      if (autoTurnoffTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rightOption;
      ImageView rightOption = ViewBindings.findChildViewById(root, id);
      if (rightOption == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = ViewBindings.findChildViewById(root, id);
      if (timeList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the constructor then also fills closeButton
      // from rightOption.
      return new DialogAutoTurnoffTimeSelectBinding((ConstraintLayout) root, divider,
          rightOption, timeList);
    }
    // Converts the last ID tried into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
