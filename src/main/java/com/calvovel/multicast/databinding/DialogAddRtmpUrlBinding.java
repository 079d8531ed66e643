/*
 * Inflates dialog_add_rtmp_url under a LinearLayout root and requires five children: cancel and
 * save texts plus password, stream name and URL input fields. Only the root is kept on the
 * binding. The lookups decide whether inflate returns or throws with the name of the first missing
 * ID.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;

public final class DialogAddRtmpUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogAddRtmpUrlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRtmpUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRtmpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself, which the cast below relies on.
    View root = inflater.inflate(R.layout.dialog_add_rtmp_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The order is cancel, save, password, stream name, URL; e.g. with only url_input_text
    // missing, the first four succeed and the message names url_input_text.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(root, id);
      if (saveText == null) {
        break missingId;
      }

      // The three input lookups are typed EditText, so each of these IDs must refer to an EditText
      // or subclass.
      id = R.id.password_input_text;
      EditText passwordInputText = ViewBindings.findChildViewById(root, id);
      if (passwordInputText == null) {
        break missingId;
      }

      id = R.id.stream_name_input_text;
      EditText streamNameInputText = ViewBindings.findChildViewById(root, id);
      if (streamNameInputText == null) {
        break missingId;
      }

      id = R.id.url_input_text;
      EditText urlInputText = ViewBindings.findChildViewById(root, id);
      if (urlInputText == null) {
        break missingId;
      }

      // Reached only when all five views exist; the layout root must be a LinearLayout.
      return new DialogAddRtmpUrlBinding((LinearLayout) root);
    }
    // Reports the ID left in id by the failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
