/*
 * Wraps the channel-area dialog layout in typed, non-null fields: the root ConstraintLayout, a
 * separator, an image view and the channel RecyclerView. Both inflate overloads end in bind, which
 * finds each required child by ID before the constructor runs. An instance made that way therefore
 * holds only views that exist in the tree.
 */
package com.calvovel.multicast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovel.multicast.R;

public final class DialogSelectAccessPointChannelAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView channelList;

  /**
   * Stores the views as passed and checks nothing; bind is the path that first proves each one
   * exists.
   */
  public DialogSelectAccessPointChannelAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull ImageView imageView, @NonNull RecyclerView channelList) {
    this.rootView = rootView;
    this.separator = separator;
    this.imageView = imageView;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAccessPointChannelAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAccessPointChannelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_select_access_point_channel_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAccessPointChannelAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // text_view must exist for binding to succeed, although no field keeps it.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogSelectAccessPointChannelAreaBinding((ConstraintLayout) rootView, separator,
          imageView, channelList);
    }
    // Reached only by a break, so id names the first missing child. For example, with separator
    // present and image_view absent, id is R.id.image_view, and list and text_view are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
