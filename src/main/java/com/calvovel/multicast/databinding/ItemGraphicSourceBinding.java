/*
 * Inflates the item_graphic_source layout and binds its ConstraintLayout root plus eleven child
 * views, including a check mark, an expand icon, an inner container, texts, images, an overlay and
 * a settings ViewStub. The three-argument inflate makes sixteen lookups in a fixed order. Any null
 * stops the walk and throws a NullPointerException naming that view's resource. Several fields
 * hold views found under other ids: title, subtitle, thumbnail, recommend, label and settings come
 * from sourceName, sourceSummary, sourceThumbnail, sourceRecommend, overlayLabel and
 * settingsStubbed.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calvovel.multicast.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemGraphicSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final View divider;

  /**
   * An inner ConstraintLayout child, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the view found under the sourceName id.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the view found under the sourceSummary id.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Holds the view found under the sourceThumbnail id.
   */
  @NonNull
  public final ImageView thumbnail;

  /**
   * Holds the view found under the sourceRecommend id.
   */
  @NonNull
  public final ImageView recommend;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Holds the view found under the overlayLabel id.
   */
  @NonNull
  public final TextView label;

  /**
   * Holds the ViewStub found under settingsStubbed. Once a caller inflates the stub, the stub is
   * removed from the hierarchy and replaced by its layout, so this field then no longer refers to
   * an attached view.
   */
  @NonNull
  public final ViewStub settings;

  public ItemGraphicSourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView expand, @NonNull View divider, @NonNull ConstraintLayout container,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView thumbnail,
      @NonNull ImageView recommend, @NonNull FrameLayout overlay, @NonNull TextView label,
      @NonNull ViewStub settings) {
    this.rootView = rootView;
    this.checked = checked;
    this.expand = expand;
    this.divider = divider;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.recommend = recommend;
    this.overlay = overlay;
    this.label = label;
    this.settings = settings;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphicSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphicSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_graphic_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // id always holds the current lookup, so the code after the block can name it if a break is
      // taken.
      id = 2131361948;
      ImageView checked = (ImageView) ViewBindings.findChildViewById(root, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = (ImageView) ViewBindings.findChildViewById(root, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      // The card and the four guidelines after it must be present, or inflation aborts with the
      // exception. The binding has no field for any of them.
      id = R.id.recordLayout;
      MaterialCardView recordLayout = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.sourceName;
      TextView sourceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.sourceSummary;
      TextView sourceSummary = (TextView) ViewBindings.findChildViewById(root, id);
      if (sourceSummary == null) {
        break missingId;
      }

      id = R.id.textEyeBoundGuideLine;
      Guideline textEyeBoundGuideLine = (Guideline) ViewBindings.findChildViewById(root, id);
      if (textEyeBoundGuideLine == null) {
        break missingId;
      }

      id = R.id.icLibEyeEndBoundGuideLine;
      Guideline icLibEyeEndBoundGuideLine = (Guideline) ViewBindings.findChildViewById(root, id);
      if (icLibEyeEndBoundGuideLine == null) {
        break missingId;
      }

      id = R.id.icLibEndBoundGuideLine;
      Guideline icLibEndBoundGuideLine = (Guideline) ViewBindings.findChildViewById(root, id);
      if (icLibEndBoundGuideLine == null) {
        break missingId;
      }

      id = 2131362291;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sourceThumbnail;
      ImageView sourceThumbnail = (ImageView) ViewBindings.findChildViewById(root, id);
      if (sourceThumbnail == null) {
        break missingId;
      }

      id = R.id.sourceRecommend;
      ImageView sourceRecommend = (ImageView) ViewBindings.findChildViewById(root, id);
      if (sourceRecommend == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayLabel;
      TextView overlayLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (overlayLabel == null) {
        break missingId;
      }

      // The settings stub is the last required view, so reaching the return means all sixteen
      // lookups succeeded.
      id = R.id.settingsStubbed;
      ViewStub settingsStubbed = (ViewStub) ViewBindings.findChildViewById(root, id);
      if (settingsStubbed == null) {
        break missingId;
      }

      // Arguments must follow constructor order, which maps sourceName to title, sourceSummary to
      // subtitle, and so on. Swapping two TextViews here would still compile but bind the wrong
      // views.
      return new ItemGraphicSourceBinding((ConstraintLayout) root, checked, expand, divider,
          container, sourceName, sourceSummary, sourceThumbnail, sourceRecommend, overlay,
          overlayLabel, settingsStubbed);
    }
    // Reached only through a break, with id left on the first view not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
