/*
 * Inflates one layout resource and exposes its ConstraintLayout root and five text views as final
 * fields, so callers reach them without their own lookups. The one-argument inflate delegates to
 * the three-argument one with no parent. That one inflates, optionally attaches, then looks up
 * twelve child ids in a fixed order. A binding is built only when every one of those lookups
 * returns a view; the first lookup that comes back null ends inflation with a NullPointerException
 * naming that resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.ui.custom.CustomTitleBar;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view from the second lookup; the view from the first lookup is only checked for
   * presence and is kept in no field.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  public ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // from parent; attaching is left to the next step, so the root is added at most once.
    View root = inflater.inflate(2131558428, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131361892;
      // Even when a view is not stored, a null result here still breaks out, so no binding is
      // returned without it.
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361893;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362017;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362071;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362072;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362383;
      if ((MaterialDivider) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362438;
      if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362580;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362641;
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362703;
      if ((MaterialDivider) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362769;
      AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131362948;
      if ((CustomTitleBar) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityAboutAppBinding((ConstraintLayout) root, textView1, textView2,
          textView3, textView4, textView5);
    }
    // Reached only through a break, so id is the last value assigned; e.g. if the first four
    // lookups succeed and the fifth returns null, the message names the fifth id's resource in
    // package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
