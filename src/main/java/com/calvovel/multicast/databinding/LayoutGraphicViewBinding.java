/*
 * Inflates a graphic overlay layout rooted in a RelativeLayout, requires eleven child views, and
 * keeps all of them. It also stores the root twice, as rootView and as relativeLayout. Children
 * are looked up in a fixed order and passed by position to a thirteen-argument constructor, so
 * field names map to IDs only through that order. For example, frameLayout1 holds
 * R.id.autoLocateOffView and frameLayout2 holds R.id.power. The first missing child raises a
 * NullPointerException with its resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.jni.RendererView;

public final class LayoutGraphicViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RendererView rendererView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  /**
   * From inflate, textView1 gets autoLocateTextView, imageView1 and imageView2 the two
   * auto-turn-off views, imageView3 R.id.delete, textView2 locationTextView, rendererView
   * notify_camera_view, textView3 powerTextView and view transparentView. Reordering same-typed
   * parameters compiles but rebinds views.
   */
  public LayoutGraphicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout1, @NonNull TextView textView1, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView2, @NonNull RendererView rendererView,
      @NonNull FrameLayout frameLayout2, @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    // In inflate this is the same object as rootView, since both come from the inflated root.
    this.relativeLayout = relativeLayout;
    this.rendererView = rendererView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_graphic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The first null lookup breaks out with id still naming it. For example, if R.id.power is
    // missing, the eight earlier lookups have passed and the error names power.
    missingId: {
      id = R.id.autoLocateOffView;
      FrameLayout autoLocateOffView = ViewBindings.findChildViewById(root, id);
      if (autoLocateOffView == null) {
        break missingId;
      }

      id = R.id.autoLocateTextView;
      TextView autoLocateTextView = ViewBindings.findChildViewById(root, id);
      if (autoLocateTextView == null) {
        break missingId;
      }

      id = R.id.autoTurnOffView;
      ImageView autoTurnOffView = ViewBindings.findChildViewById(root, id);
      if (autoTurnOffView == null) {
        break missingId;
      }

      id = R.id.autoTurnOffViewNew;
      ImageView autoTurnOffViewNew = ViewBindings.findChildViewById(root, id);
      if (autoTurnOffViewNew == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups run, so a root that is not a RelativeLayout
      // throws ClassCastException here, ahead of any later missing-view error.
      RelativeLayout relativeLayout = (RelativeLayout) root;

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(root, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.notify_camera_view;
      RendererView notifyCameraView = ViewBindings.findChildViewById(root, id);
      if (notifyCameraView == null) {
        break missingId;
      }

      id = R.id.power;
      FrameLayout power = ViewBindings.findChildViewById(root, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerTextView;
      TextView powerTextView = ViewBindings.findChildViewById(root, id);
      if (powerTextView == null) {
        break missingId;
      }

      id = R.id.transparentView;
      // Typed as a plain View, so any widget under R.id.transparentView satisfies this lookup.
      View transparentView = ViewBindings.findChildViewById(root, id);
      if (transparentView == null) {
        break missingId;
      }

      // The same root instance is passed both as rootView and, through relativeLayout, as the
      // eighth argument.
      return new LayoutGraphicViewBinding((RelativeLayout) root, autoLocateOffView,
          autoLocateTextView, autoTurnOffView, autoTurnOffViewNew, imageView3, imageView4,
          relativeLayout, locationTextView, notifyCameraView, power, powerTextView,
          transparentView);
    }
    // Reached only via a break; the failing ID's resource name completes the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
