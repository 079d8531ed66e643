/*
 * Inflates a LinearLayout-rooted layout, requires three TextView children, and exposes each under
 * two field names that share one object. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout, optionally attaches it, checks the three children in order and
 * only then builds the binding.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentGraphicAnimSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * animSet0, animSet1 and animSet2 are the same objects as tvFirstAnim, tvSecondAnim and
   * tvThirdAnim, in that order; setting text through one name changes what the other shows.
   */
  @NonNull
  public final TextView animSet0;

  @NonNull
  public final TextView animSet1;

  @NonNull
  public final TextView animSet2;

  /** The three animation tabs under the names the animation page uses. */
  @NonNull
  public final TextView tvFirstAnim;

  @NonNull
  public final TextView tvSecondAnim;

  @NonNull
  public final TextView tvThirdAnim;

  /**
   * Both names of each view are filled from a single argument, which keeps each pair aliased.
   */
  public FragmentGraphicAnimSetBinding(@NonNull LinearLayout rootView, @NonNull TextView animSet0,
      @NonNull TextView animSet1, @NonNull TextView animSet2) {
    this.rootView = rootView;
    this.animSet0 = animSet0;
    this.animSet1 = animSet1;
    this.animSet2 = animSet2;
    this.tvFirstAnim = animSet0;
    this.tvSecondAnim = animSet1;
    this.tvThirdAnim = animSet2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicAnimSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicAnimSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root itself is returned because attachToRoot is false.
    View root = inflater.inflate(2131558590, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run first, second, third, so if several are missing only animSet0's ID is
      // reported.
      id = 2131361944;
      TextView animSet0 = (TextView) ViewBindings.findChildViewById(root, id);
      if (animSet0 == null) {
        break missingId;
      }

      id = 2131361955;
      TextView animSet1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (animSet1 == null) {
        break missingId;
      }

      id = 2131361963;
      TextView animSet2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (animSet2 == null) {
        break missingId;
      }

      return new FragmentGraphicAnimSetBinding((LinearLayout) root, animSet0, animSet1,
          animSet2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
