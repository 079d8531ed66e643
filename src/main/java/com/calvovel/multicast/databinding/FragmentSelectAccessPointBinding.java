/*
 * Inflates a LinearLayout-rooted layout and requires nine child views to be present: TextViews,
 * two plain Views, an ImageView and a MaterialToolbar. The binding keeps only the two plain Views
 * besides the root. inflate checks the nine IDs in order and throws a NullPointerException naming
 * the first one missing. Removing any of the nine from the layout therefore makes inflation fail,
 * even for views the binding does not expose.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSelectAccessPointBinding implements ViewBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topDivider;

  /**
   * Takes only the root and two views; the other seven lookups in inflate are presence checks
   * whose results are not stored.
   */
  public FragmentSelectAccessPointBinding(@NonNull LinearLayout rootLayout,
      @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout that inflate cast from the inflated root.
    return rootLayout;
  }

  @NonNull
  public static FragmentSelectAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent can provide layout params; the addView below attaches
    // manually and needs that parent.
    View root = inflater.inflate(2131558597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view ID so a missing one can be reported by name
    int id;
    // Nine lookups in order; the first null result breaks here. For example, a missing toolbar
    // (2131362956) is reported only after the eight views before it were found.
    missingId: {
      id = 2131361973;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362132;
      // Looked up as a plain View, so no cast can fail for this one; only its absence matters.
      View bottomDivider = ViewBindings.findChildViewById(root, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362726;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362727;
      ImageView connectStatusIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (connectStatusIcon == null) {
        break missingId;
      }

      id = 2131362728;
      TextView connectStatusText = (TextView) ViewBindings.findChildViewById(root, id);
      if (connectStatusText == null) {
        break missingId;
      }

      id = 2131362729;
      TextView connectStatusDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (connectStatusDesc == null) {
        break missingId;
      }

      id = 2131362851;
      TextView servertext = (TextView) ViewBindings.findChildViewById(root, id);
      if (servertext == null) {
        break missingId;
      }

      id = 2131362946;
      TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentSelectAccessPointBinding((LinearLayout) root, bottomDivider,
          topDivider);
    }
    // The failing ID becomes a resource name for the message; an ID unknown to Resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
