/*
 * Inflates the item_language_select layout and binds one CheckedTextView. The view is stored in
 * both language and languageName, which refer to the same object. The three-argument inflate finds
 * that child and builds the binding. If the child is absent, it throws a NullPointerException
 * naming the resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.R;

public final class ItemLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView language;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final CheckedTextView languageName;

  public ItemLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView language) {
    this.rootView = rootView;
    this.language = language;
    // Because both fields share one view, checking or relabelling through either one changes the
    // same row.
    this.languageName = language;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching follows when requested. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.language;
      // The child must be a CheckedTextView or the cast throws. A null result skips to the
      // exception after the block.
      CheckedTextView language = (CheckedTextView) ViewBindings.findChildViewById(root, id);
      if (language == null) {
        break missingId;
      }

      return new ItemLanguageSelectBinding((ConstraintLayout) root, language);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
