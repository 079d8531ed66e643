/*
 * Binds a LinearLayout-rooted access-point configuration screen. The three-argument inflate builds
 * the view tree, then checks twenty-five child ids in a fixed order and stops at the first one
 * that is absent. Eighteen of the found views, plus the root, are passed to the constructor and
 * exposed as final fields; the other seven only have to exist. Callers reach views through these
 * fields and the whole tree through getRoot. A layout that lacks any checked id fails at inflate
 * time, naming that id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.ui.custom.CustomPasswordEditText;
import com.calvovel.multicast.ui.custom.CustomTextPreference;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentConfigureAccessPointBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the inflated view, so the layout's top element has
   * to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CustomTextPreference identifierPreference;

  @NonNull
  public final ImageButton identifierButton;

  @NonNull
  public final View identifierLayout;

  @NonNull
  public final TextView identifierToggleText;

  @NonNull
  public final View identifierToggle;

  @NonNull
  public final TextView miscText;

  @NonNull
  public final View miscLayout;

  @NonNull
  public final View miscLayoutView1;

  @NonNull
  public final View miscLayoutView2;

  @NonNull
  public final CustomTextPreference passwordButton;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final CustomPasswordEditText passwordText;

  @NonNull
  public final CheckBox showPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topDivider;

  /**
   * Stores each argument as given, without null checks; the NonNull annotations hold only because
   * inflate calls this after every lookup has succeeded.
   */
  public FragmentConfigureAccessPointBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull View divider, @NonNull TextView footerText,
      @NonNull CustomTextPreference identifierPreference, @NonNull ImageButton identifierButton,
      @NonNull View identifierLayout, @NonNull TextView identifierToggleText,
      @NonNull View identifierToggle, @NonNull TextView miscText,
      @NonNull View miscLayout, @NonNull View miscLayoutView1, @NonNull View miscLayoutView2,
      @NonNull CustomTextPreference passwordButton, @NonNull EditText passwordEdittext,
      @NonNull CustomPasswordEditText passwordText, @NonNull CheckBox showPassword,
      @NonNull MaterialToolbar toolbar, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.footerText = footerText;
    this.identifierPreference = identifierPreference;
    this.identifierButton = identifierButton;
    this.identifierLayout = identifierLayout;
    this.identifierToggleText = identifierToggleText;
    this.identifierToggle = identifierToggle;
    this.miscText = miscText;
    this.miscLayout = miscLayout;
    this.miscLayoutView1 = miscLayoutView1;
    this.miscLayoutView2 = miscLayoutView2;
    this.passwordButton = passwordButton;
    this.passwordEdittext = passwordEdittext;
    this.passwordText = passwordText;
    this.showPassword = showPassword;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root returned here is the layout's own top
    // view, not the parent; that keeps the later cast and lookups aimed at the layout.
    View root = inflater.inflate(2131558579, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any view
    // is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup leave with break and share one error path after
    // the block; only a complete set of views reaches the return inside.
    missingId: {
      id = 2131361814;
      // Lookups run in this order, and the first absent id is the one reported; if two ids are
      // missing, only the earlier one appears in the message.
      View bottomDivider = ViewBindings.findChildViewById(root, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131361878;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131361975;
      TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362014;
      // Each cast assumes the view under this id has the declared type; a view of another type
      // throws ClassCastException instead of the missing-view error.
      CustomTextPreference identifierPreference =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (identifierPreference == null) {
        break missingId;
      }

      id = 2131362026;
      ImageButton identifierButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (identifierButton == null) {
        break missingId;
      }

      id = 2131362048;
      View identifierLayout = ViewBindings.findChildViewById(root, id);
      if (identifierLayout == null) {
        break missingId;
      }

      id = 2131362109;
      TextView identifierToggleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (identifierToggleText == null) {
        break missingId;
      }

      id = 2131362110;
      View identifierToggle = ViewBindings.findChildViewById(root, id);
      if (identifierToggle == null) {
        break missingId;
      }

      // Required but not kept by the binding.
      id = 2131362111;
      ImageView identifierToggleArrow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (identifierToggleArrow == null) {
        break missingId;
      }

      id = 2131362113;
      TextView miscText = (TextView) ViewBindings.findChildViewById(root, id);
      if (miscText == null) {
        break missingId;
      }

      id = 2131362121;
      View miscLayout = ViewBindings.findChildViewById(root, id);
      if (miscLayout == null) {
        break missingId;
      }

      id = 2131362132;
      View miscLayoutView1 = ViewBindings.findChildViewById(root, id);
      if (miscLayoutView1 == null) {
        break missingId;
      }

      id = 2131362133;
      View miscLayoutView2 = ViewBindings.findChildViewById(root, id);
      if (miscLayoutView2 == null) {
        break missingId;
      }

      id = 2131362263;
      CustomTextPreference passwordButton = (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = 2131362359;
      EditText passwordEdittext = (EditText) ViewBindings.findChildViewById(root, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = 2131362360;
      CustomPasswordEditText passwordText = (CustomPasswordEditText) ViewBindings.findChildViewById(root, id);
      if (passwordText == null) {
        break missingId;
      }

      // Required but not kept by the binding.
      id = 2131362788;
      TextView security11 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security11 == null) {
        break missingId;
      }

      // security12, security13, security14, security2 and titleText are likewise checked only for
      // presence; deleting one of these blocks stops requiring that view without touching any
      // field.
      id = 2131362851;
      TextView security12 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security12 == null) {
        break missingId;
      }

      id = 2131362866;
      TextView security13 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security13 == null) {
        break missingId;
      }

      id = 2131362867;
      TextView security14 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security14 == null) {
        break missingId;
      }

      id = 2131362874;
      TextView security2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (security2 == null) {
        break missingId;
      }

      id = 2131362946;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362953;
      CheckBox showPassword = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (showPassword == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363041;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many of them share the type
      // View, so swapping two would still compile and bind the wrong view to a field.
      return new FragmentConfigureAccessPointBinding((LinearLayout) root, bottomDivider,
          divider, footerText, identifierPreference, identifierButton, identifierLayout,
          identifierToggleText, identifierToggle, miscText, miscLayout, miscLayoutView1,
          miscLayoutView2, passwordButton, passwordEdittext, passwordText, showPassword, toolbar,
          topDivider);
    }
    // Reached only through break, with id holding the lookup that failed; the thrown
    // NullPointerException carries the resource name rather than the raw id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
