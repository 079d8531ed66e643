/*
 * Inflates the fragment_setup_via_sp_ap layout and requires eight child views to exist. It returns
 * a binding holding the root LinearLayout, a title TextView, two plain Views and a
 * MaterialToolbar. The three-argument inflate does the work: it inflates without attaching,
 * optionally adds the root to the parent, then checks the children in order. Four of the checked
 * views are not kept, and any absent view ends in a NullPointerException naming it.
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

import com.calvovel.multicast.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSetupViaSpApBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigned once in the constructor from the first lookup in inflate.
   */
  @NonNull
  public final TextView adjustoptionsTitle;

  @NonNull
  public final View separator;

  /**
   * step2Layout is typed as plain View, so callers must cast it to reach layout-specific methods.
   */
  @NonNull
  public final View step2Layout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores references without checks; inflate guarantees they are non-null before calling this.
   */
  public FragmentSetupViaSpApBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjustoptionsTitle, @NonNull View separator, @NonNull View step2Layout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adjustoptionsTitle = adjustoptionsTitle;
    this.separator = separator;
    this.step2Layout = step2Layout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupViaSpApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupViaSpApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setup_via_sp_ap, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in order; the first one missing is reported.
    int id;
    missingId: {
      id = 2131361972;
      TextView adjustoptionsTitle = ViewBindings.findChildViewById(root, id);
      if (adjustoptionsTitle == null) {
        break missingId;
      }

      id = 2131362132;
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362475;
      View step2Layout = ViewBindings.findChildViewById(root, id);
      if (step2Layout == null) {
        break missingId;
      }

      // step1TextView, step2Img, step2TextView and linkNetworkConfigTv are checked for presence
      // only and are not stored.
      id = 2131362477;
      TextView step1TextView = ViewBindings.findChildViewById(root, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = 2131362478;
      ImageView step2Img = ViewBindings.findChildViewById(root, id);
      if (step2Img == null) {
        break missingId;
      }

      id = 2131362479;
      TextView step2TextView = ViewBindings.findChildViewById(root, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = 2131362946;
      TextView linkNetworkConfigTv = ViewBindings.findChildViewById(root, id);
      if (linkNetworkConfigTv == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new FragmentSetupViaSpApBinding((LinearLayout) root, adjustoptionsTitle, separator,
          step2Layout, toolbar);
    }
    // id holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
