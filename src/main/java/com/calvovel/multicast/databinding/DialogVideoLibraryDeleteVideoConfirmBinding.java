/*
 * Binds the video-library delete confirmation layout to a LinearLayout root and two TextView
 * fields. bind checks cancel_text and then message_text, builds the object only when both exist,
 * and otherwise throws naming the missing ID. Both inflate overloads end in bind.
 */
package com.calvovel.multicast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovel.multicast.R;

public final class DialogVideoLibraryDeleteVideoConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from the view with ID cancel_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * No validation happens here; bind is the checked path.
   */
  public DialogVideoLibraryDeleteVideoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLibraryDeleteVideoConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLibraryDeleteVideoConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_library_delete_video_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLibraryDeleteVideoConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked second, so it is reported only if cancel_text was found.
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVideoLibraryDeleteVideoConfirmBinding((LinearLayout) rootView, titleText,
          messageText);
    }
    // For example, if cancel_text is absent, id is R.id.cancel_text and message_text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
