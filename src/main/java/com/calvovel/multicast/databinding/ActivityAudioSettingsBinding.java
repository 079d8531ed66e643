/*
 * Inflates one layout with a ConstraintLayout root and binds nine children to final fields: three
 * checked text views, four plain views, a text view and a MaterialToolbar. The short inflate
 * forwards with no parent. The full one looks up all nine ids in a fixed order and stores every
 * view it finds. The first lookup that returns null throws a NullPointerException naming that id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAudioSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView1;

  /**
   * view1 to view4 are typed as plain View, so any view class under their ids is accepted and
   * callers must cast for anything beyond View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * checkedTextView2 and checkedTextView3 come from the last two lookups; checkedTextView1 comes
   * from the first.
   */
  @NonNull
  public final CheckedTextView checkedTextView2;

  @NonNull
  public final CheckedTextView checkedTextView3;

  /**
   * Parameter order matches lookup order. No null checks are made, so only bindings from inflate
   * are known to hold non-null views.
   */
  public ActivityAudioSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedTextView1, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull TextView textView,
      @NonNull MaterialToolbar toolbar, @NonNull CheckedTextView checkedTextView2,
      @NonNull CheckedTextView checkedTextView3) {
    this.rootView = rootView;
    this.checkedTextView1 = checkedTextView1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.textView = textView;
    this.toolbar = toolbar;
    this.checkedTextView2 = checkedTextView2;
    this.checkedTextView3 = checkedTextView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides layout params, and attaching is
    // left to the next step.
    View root = inflater.inflate(2131558435, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131361967;
      CheckedTextView checkedTextView1 = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (checkedTextView1 == null) {
        break missingId;
      }

      id = 2131362132;
      // No cast is applied here, so this lookup can fail only by returning null, never with
      // ClassCastException; the same holds for the next three.
      View view1 = ViewBindings.findChildViewById(root, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131362133;
      View view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131362134;
      View view3 = ViewBindings.findChildViewById(root, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131362135;
      View view4 = ViewBindings.findChildViewById(root, id);
      if (view4 == null) {
        break missingId;
      }

      id = 2131362873;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362956;
      // The toolbar cast throws ClassCastException if the view under this id is not a
      // MaterialToolbar.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363068;
      CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (checkedTextView2 == null) {
        break missingId;
      }

      id = 2131363069;
      CheckedTextView checkedTextView3 = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (checkedTextView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout; it
      // runs only after all nine lookups have succeeded.
      return new ActivityAudioSettingsBinding((ConstraintLayout) root, checkedTextView1, view1,
          view2, view3, view4, textView, toolbar, checkedTextView2, checkedTextView3);
    }
    // id holds the failing lookup's value, e.g. the toolbar's id when the first six views were
    // found and the toolbar was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
