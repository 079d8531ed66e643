/*
 * Binds a ConstraintLayout-rooted layout exposing a Media3 PlayerView and a Material toolbar.
 * inflate finds both in order, fails on the first absent one with its resource name, and passes
 * them with the root to the constructor.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVideoReplay2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PlayerView playerView;

  public final MaterialToolbar toolbar;

  public ActivityVideoReplay2Binding(ConstraintLayout rootView,
      PlayerView playerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityVideoReplay2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoReplay2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is the explicit step below.
    View root = inflater.inflate(2131558475, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362608;
      // A view with this id that is not a PlayerView throws a ClassCastException rather than the
      // missing-view error.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, id);
      if (playerView == null) {
        break missingId;
      }

      id = 2131362956;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new ActivityVideoReplay2Binding((ConstraintLayout) root, playerView, toolbar);
    }
    // If the PlayerView is absent, id stays at 2131362608 and the toolbar is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
