/*
 * Inflates the activity_live layout and keeps its required child views in final fields, so callers
 * reach each view without further lookups. Both inflate overloads end in the three-argument one.
 * It inflates without attaching, adds the root to the parent itself when asked, then looks up each
 * id in a fixed order inside a labeled block. The first lookup that returns null leaves the block
 * with id still set to that view's id, which becomes a NullPointerException. When every lookup
 * succeeds, the views go to the constructor.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final CustomSettingPreference preference;

  @NonNull
  public final SwitchCompat toggle;

  /** The record toggle, as its check listener names it. */
  @NonNull
  public final SwitchCompat recordSwitch;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the references as given, with no checks. Four parameters are TextView, so a swapped
   * argument still compiles and only shows up as the wrong view under a field name.
   */
  public ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull LinearLayout container,
      @NonNull AppCompatTextView label, @NonNull CustomSettingPreference preference,
      @NonNull SwitchCompat toggle, @NonNull TextView statusText,
      @NonNull LinearLayoutCompat buttonBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
    this.label = label;
    this.preference = preference;
    this.toggle = toggle;
    // recordSwitch and toggle are the same SwitchCompat object, so a listener or checked state set
    // through one name is seen through the other.
    this.recordSwitch = toggle;
    this.statusText = statusText;
    this.buttonBar = buttonBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below makes inflate return the layout's own
    // root rather than the parent, which the ConstraintLayout cast at the end relies on.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Declared outside the block so the code after it can read the id of the lookup that failed.
    int id;
    // Each break missingId jumps past the return to the throw below; the return inside the block
    // is the only way out on success.
    missingId: {
      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      // selected_text, scrollView, title_bar and title_text must all be present for inflation to
      // succeed, yet no field of the binding keeps them.
      id = R.id.selected_text;
      LinearLayoutCompat selectedText = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.label_info;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.preference;
      CustomSettingPreference preference = (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (preference == null) {
        break missingId;
      }

      // The view found under service_switch is passed as toggle, which the constructor also stores
      // as recordSwitch.
      id = R.id.service_switch;
      SwitchCompat serviceSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (serviceSwitch == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.button_bar;
      LinearLayoutCompat buttonBar = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLiveBinding((ConstraintLayout) root, firstText, secondText, thirdText,
          container, label, preference, serviceSwitch, statusText, buttonBar, recyclerView);
    }
    // getResourceName returns a "package:type/entry" name. For example, a missing first_text gives
    // "com.calvovel.multicast:id/first_text" in the message.
    String missingId = root.getResources().getResourceName(id);
    // Lookups run in order and stop at the first null, so the message names just one missing view
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
