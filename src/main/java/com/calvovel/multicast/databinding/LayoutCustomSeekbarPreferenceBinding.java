/*
 * Inflates a seek-bar preference layout rooted in a RelativeLayout, checks five children in order
 * and keeps all five: an edit text, three text views and a CustomEditableSeekBar. The field names
 * do not follow the IDs: textView1 comes from R.id.pre_edit_time, textView2 from R.id.preView and
 * textView3 from R.id.textView2. A missing child raises a NullPointerException naming it.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomEditableSeekBar;

public final class LayoutCustomSeekbarPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The view under R.id.seekBar must be a CustomEditableSeekBar, not just any SeekBar, or the
   * typed assignment in inflate throws ClassCastException.
   */
  @NonNull
  public final CustomEditableSeekBar seekBar;

  @NonNull
  public final TextView textView3;

  /**
   * The three TextView parameters share a type, so passing them in another order still compiles
   * but silently swaps which label each field points at.
   */
  public LayoutCustomSeekbarPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull CustomEditableSeekBar seekBar, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.seekBar = seekBar;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_seekbar_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each null lookup leaves the block with id set to that ID. For example, if R.id.preView is
    // missing, editText and the pre_edit_time view have been found and the error names preView.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.pre_edit_time;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.preView;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CustomEditableSeekBar seekBar = ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new LayoutCustomSeekbarPreferenceBinding((RelativeLayout) root, editText, textView1,
          textView2, seekBar, textView3);
    }
    // The ID left by the break becomes a package:type/entry name in the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
