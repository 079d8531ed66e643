/*
 * Inflates one layout with a ConstraintLayout root and binds four text views and three edit texts
 * to final fields. The short inflate forwards with no parent. The full one looks up ten ids in a
 * fixed order. Three of those lookups are presence checks and are not stored. When all ten are
 * found, the stored ones go to the constructor; otherwise the first id not found is reported in a
 * NullPointerException.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityAddRtmpUrlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * editText1 comes from the third lookup, and editText2 and editText3 from the sixth and seventh,
   * so field order follows lookup order.
   */
  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  /**
   * Parameters follow the same order as the lookups in inflate. Nothing is checked for null here.
   */
  public ActivityAddRtmpUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull AppCompatEditText editText1, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.editText1 = editText1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.editText2 = editText2;
    this.editText3 = editText3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRtmpUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRtmpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if a parent is given it only supplies layout params, and
    // the next step attaches when asked.
    View root = inflater.inflate(2131558433, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131361946;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361960;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362711;
      AppCompatEditText editText1 = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362713;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362714;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362715;
      AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131362844;
      AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131362845;
      // The last three lookups, two TextViews and the title bar, only confirm presence; any one
      // returning null still aborts inflation.
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362846;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362950;
      if ((CustomTitleBar) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all ten
      // lookups succeed.
      return new ActivityAddRtmpUrlBinding((ConstraintLayout) root, textView1, textView2,
          editText1, textView3, textView4, editText2, editText3);
    }
    // id is the value from the failing step, so the message names only the first child not found
    // even if later ones are absent too.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
