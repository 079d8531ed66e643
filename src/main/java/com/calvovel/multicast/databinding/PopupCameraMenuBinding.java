/*
 * Inflates a popup menu laid out as a LinearLayout with four entries, checks them in order, and
 * keeps all four: three CenteredTextViews and one CenteredCheckedTextView. textView1, textView2
 * and textView3 hold the views under R.id.auto_locate_view, R.id.deleteView and
 * R.id.detail_info_view. checkedTextView holds the one under R.id.multi_select_view. The first
 * missing entry raises a NullPointerException with its resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CenteredCheckedTextView;
import com.calvovel.multicast.ui.custom.CenteredTextView;

public final class PopupCameraMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CenteredCheckedTextView checkedTextView;

  @NonNull
  public final CenteredTextView textView1;

  @NonNull
  public final CenteredTextView textView2;

  @NonNull
  public final CenteredTextView textView3;

  /**
   * checkedTextView is declared first but passed last. The three CenteredTextView parameters share
   * a type, so swapping them compiles but rebinds the menu entries.
   */
  public PopupCameraMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CenteredTextView textView1, @NonNull CenteredTextView textView2,
      @NonNull CenteredTextView textView3, @NonNull CenteredCheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCameraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCameraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_camera_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each null lookup leaves the block with id set to its ID. For example, if R.id.deleteView is
    // missing, only auto_locate_view has been found and the error names deleteView.
    missingId: {
      id = R.id.auto_locate_view;
      CenteredTextView autoLocateView = ViewBindings.findChildViewById(root, id);
      if (autoLocateView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      CenteredTextView deleteView = ViewBindings.findChildViewById(root, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.detail_info_view;
      CenteredTextView detailInfoView = ViewBindings.findChildViewById(root, id);
      if (detailInfoView == null) {
        break missingId;
      }

      id = R.id.multi_select_view;
      // The lookup's generic result is cast here, so a view under R.id.multi_select_view that is
      // not a CenteredCheckedTextView throws ClassCastException rather than the missing-view
      // error.
      CenteredCheckedTextView multiSelectView = ViewBindings.findChildViewById(root, id);
      if (multiSelectView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new PopupCameraMenuBinding((LinearLayout) root, autoLocateView, deleteView,
          detailInfoView, multiSelectView);
    }
    // getResourceName gives the package:type/entry name appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
