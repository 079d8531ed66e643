/*
 * Inflates a ConstraintLayout-rooted layout, checks fourteen required children, and binds the root
 * with ten of them, including two RecyclerViews, a Group, a CheckedTextView and a toolbar. The
 * one-argument inflate supplies no parent. The three-argument one inflates the layout, optionally
 * attaches it, runs the lookups in order, and constructs the binding only when every one succeeds.
 * Four looked-up views are presence checks only and never reach the binding: one unnamed TextView,
 * the NestedScrollView, hasResultTitle and tvHasResult.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * All references are final and assigned only in the constructor; getRoot returns rootView.
 */
public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * inflate casts the layout's top view to ConstraintLayout, so the layout must be rooted in one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no views itself but applies visibility changes to the views it
   * references.
   */
  @NonNull
  public final Group containerGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView discoveryToolbar;

  @NonNull
  public final RecyclerView discoveryView;

  @NonNull
  public final RecyclerView groupView;

  @NonNull
  public final CheckedTextView groupingChk;

  @NonNull
  public final TextView hasResultCount;

  @NonNull
  public final TextView hasResultSearch;

  @NonNull
  public final TextView sonthings;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the views as given; only inflate guarantees that each is non-null.
   */
  public FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group containerGroup, @NonNull View divider, @NonNull TextView discoveryToolbar,
      @NonNull RecyclerView discoveryView, @NonNull RecyclerView groupView,
      @NonNull CheckedTextView groupingChk, @NonNull TextView hasResultCount,
      @NonNull TextView hasResultSearch, @NonNull TextView sonthings,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.containerGroup = containerGroup;
    this.divider = divider;
    this.discoveryToolbar = discoveryToolbar;
    this.discoveryView = discoveryView;
    this.groupView = groupView;
    this.groupingChk = groupingChk;
    this.hasResultCount = hasResultCount;
    this.hasResultSearch = hasResultSearch;
    this.sonthings = sonthings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned; any parent just shapes its layout
    // parameters.
    View root = inflater.inflate(2131558587, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out with id still set, so the error path after the block names that ID.
    missingId: {
      id = 2131362054;
      Group containerGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (containerGroup == null) {
        break missingId;
      }

      id = 2131362132;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362473;
      TextView discoveryToolbar = (TextView) ViewBindings.findChildViewById(root, id);
      if (discoveryToolbar == null) {
        break missingId;
      }

      id = 2131362666;
      // Required to exist but not kept; a view of another class at this ID would throw
      // ClassCastException at the cast.
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362681;
      RecyclerView discoveryView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (discoveryView == null) {
        break missingId;
      }

      id = 2131362683;
      RecyclerView groupView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (groupView == null) {
        break missingId;
      }

      id = 2131362737;
      // The NestedScrollView must exist, yet the binding keeps no reference to it.
      NestedScrollView viewHasResult = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (viewHasResult == null) {
        break missingId;
      }

      id = 2131362739;
      CheckedTextView groupingChk = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (groupingChk == null) {
        break missingId;
      }

      id = 2131362749;
      TextView hasResultCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (hasResultCount == null) {
        break missingId;
      }

      id = 2131362774;
      TextView hasResultSearch = (TextView) ViewBindings.findChildViewById(root, id);
      if (hasResultSearch == null) {
        break missingId;
      }

      id = 2131362879;
      // hasResultTitle and tvHasResult are checked here and dropped afterwards.
      TextView hasResultTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (hasResultTitle == null) {
        break missingId;
      }

      id = 2131362901;
      TextView tvHasResult = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHasResult == null) {
        break missingId;
      }

      id = 2131362946;
      TextView sonthings = (TextView) ViewBindings.findChildViewById(root, id);
      if (sonthings == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeed, so no field of a binding from inflate is
      // null.
      return new FragmentDeviceListBinding((ConstraintLayout) root, containerGroup, divider,
          discoveryToolbar, discoveryView, groupView, groupingChk, hasResultCount, hasResultSearch,
          sonthings, toolbar);
    }
    // getResourceName gives the readable package:type/entry form used in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
