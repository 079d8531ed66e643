/*
 * Wraps a layout whose root view is itself an AppCompatCheckedTextView, so no child lookups are
 * made and both fields of the binding point at the same object. inflate creates the view and
 * optionally attaches it to a parent. bind wraps a view that was already inflated elsewhere.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.calvovel.multicast.R;

public final class ItemSingleSelectPrefGroupBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView checkedTextView;

  public ItemSingleSelectPrefGroupBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView checkedTextView) {
    this.rootView = rootView;
    // In every factory path here rootView and checkedTextView receive the same instance, so a
    // change made through either field affects one view.
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectPrefGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectPrefGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater while attachToRoot is false yields parent-based layout
    // params without attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_single_select_pref_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Guards the cast below, so a null inflation result surfaces as a NullPointerException named
    // rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not an AppCompatCheckedTextView.
    AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) root;

    return new ItemSingleSelectPrefGroupBinding(checkedTextView, checkedTextView);
  }

  /** Binds an already inflated row; its root is the checked text itself. */
  @NonNull
  public static ItemSingleSelectPrefGroupBinding bind(@NonNull View rootView) {
    // Nothing is checked before the cast, so the caller must pass the row's root, and a view of
    // any other type throws ClassCastException here.
    AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) rootView;
    return new ItemSingleSelectPrefGroupBinding(checkedTextView, checkedTextView);
  }
}
