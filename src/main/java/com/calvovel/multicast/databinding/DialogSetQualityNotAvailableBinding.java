/*
 * Binds the "quality not available" dialog layout to a LinearLayout root plus a cancel text and a
 * message text. The inflate overloads create the tree, optionally attach it to a parent, and hand
 * it to bind. bind confirms both children exist before building the object and otherwise throws,
 * naming the missing ID.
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

public final class DialogSetQualityNotAvailableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageView;

  /**
   * Direct construction skips bind's checks, so callers must supply views from one tree
   * themselves.
   */
  public DialogSetQualityNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetQualityNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetQualityNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_set_quality_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetQualityNotAvailableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // cancel_text is checked first, so if both children are missing only cancel_text is
      // reported.
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSetQualityNotAvailableBinding((LinearLayout) rootView, cancelText,
          messageView);
    }
    // id keeps the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
