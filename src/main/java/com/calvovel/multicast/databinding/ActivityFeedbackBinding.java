/*
 * Inflates the feedback screen layout and gathers the root and nine of its views into one holder
 * with final fields. The three-argument inflate looks up each required id under the inflated root
 * in a fixed order. At the first id it cannot find, it turns that id into its resource name and
 * throws, so a binding is returned only when every required view was found. Nine more views are
 * required to be present but are not kept. getRoot hands back the root LinearLayout, and the
 * one-argument inflate forwards to the full form with no parent.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSalePointSelector;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. inflate casts the inflated root to LinearLayout only after all lookups
   * pass, so a layout whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final CustomSalePointSelector salePointSelector;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views as given, with no checks. Only inflate guarantees that each one was found, so
   * code that builds a binding directly must supply every view itself.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView headerText, @NonNull EditText feedbackInput,
      @NonNull EditText contactInput, @NonNull View separator,
      @NonNull RecyclerView feedbackList, @NonNull CustomSalePointSelector salePointSelector,
      @NonNull CheckBox agreementCheckBox, @NonNull TextView titleLabel,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.feedbackInput = feedbackInput;
    this.contactInput = contactInput;
    this.separator = separator;
    this.feedbackList = feedbackList;
    this.salePointSelector = salePointSelector;
    this.agreementCheckBox = agreementCheckBox;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor given
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // the parent without attaching it. Attaching by hand afterwards keeps root as the inflated
    // layout; attaching here would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported when several views are absent. For
    // example, if headerText and toolbar are both missing, the message names headerText, because
    // it is checked first and the block is left at once.
    missingId: {
      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.feedbackInput;
      EditText feedbackInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (feedbackInput == null) {
        break missingId;
      }

      // image is required here although no field keeps it, as are leaseHeaderText, logoHeader,
      // tipText, both buttons, both leaveText views and titleLayout. A layout without any of them
      // makes inflate throw.
      id = R.id.image;
      ImageButton image = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.contactInput;
      EditText contactInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is taken as a plain View, so any view class under that id is accepted, whereas
      // the typed lookups throw ClassCastException on a view of the wrong class.
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.feedbackList;
      RecyclerView feedbackList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.leaseHeaderText;
      TextView leaseHeaderText = (TextView) ViewBindings.findChildViewById(root, id);
      if (leaseHeaderText == null) {
        break missingId;
      }

      id = R.id.salePointSelector;
      CustomSalePointSelector salePointSelector = (CustomSalePointSelector) ViewBindings.findChildViewById(root, id);
      if (salePointSelector == null) {
        break missingId;
      }

      id = R.id.logoHeader;
      TextView logoHeader = (TextView) ViewBindings.findChildViewById(root, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(root, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = (TextView) ViewBindings.findChildViewById(root, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.leaveText1;
      TextView leaveText1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (leaveText1 == null) {
        break missingId;
      }

      id = R.id.leaveText2;
      TextView leaveText2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (leaveText2 == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      MaterialDivider titleLayout = (MaterialDivider) ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityFeedbackBinding((LinearLayout) root, headerText, feedbackInput,
          contactInput, separator, feedbackList, salePointSelector, agreementCheckBox, titleLabel,
          toolbar);
    }
    // getResourceName maps the numeric id back to its full resource name; a missing toolbar, for
    // example, gives a name ending in id/toolbar.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
