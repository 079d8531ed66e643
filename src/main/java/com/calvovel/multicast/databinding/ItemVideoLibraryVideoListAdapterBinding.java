/*
 * Inflates a video-list card whose root is a CardView, requires six children, and keeps five of
 * them: a thumbnail image, a checked text view and three text views. Five children are found by
 * numeric ID literals and the last by R.id.textView4. The child from the fourth lookup is checked
 * but not stored. A failure raises a NullPointerException carrying the missing view's resource
 * name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calvovel.multicast.R;

public final class ItemVideoLibraryVideoListAdapterBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The parameter order is image, text, checked text, text, text. inflate passes thumbnail,
   * videoTitle, checkedTextView, dateTime and fileSize, so textView1 holds videoTitle, textView2
   * holds dateTime and textView3 holds the view under R.id.textView4. Swapping two TextView
   * arguments still compiles but rebinds the row.
   */
  public ItemVideoLibraryVideoListAdapterBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull TextView textView1,
      @NonNull CheckedTextView checkedTextView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.imageView = imageView;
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
  public static ItemVideoLibraryVideoListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLibraryVideoListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_library_video_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The first null lookup breaks out with id still holding its ID. For example, if the thumbnail
    // and title are found but the checked text is not, the message names the third lookup's ID.
    missingId: {
      id = 2131362076;
      ImageView thumbnail = ViewBindings.findChildViewById(root, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362156;
      TextView videoTitle = ViewBindings.findChildViewById(root, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = 2131362324;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(root, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = 2131362607;
      // Typed ImageView and used only as a presence check; a widget of an unrelated type under
      // this ID would throw ClassCastException at this assignment.
      ImageView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362698;
      TextView dateTime = ViewBindings.findChildViewById(root, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView fileSize = ViewBindings.findChildViewById(root, id);
      if (fileSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new ItemVideoLibraryVideoListAdapterBinding((CardView) root, thumbnail, videoTitle,
          checkedTextView, dateTime, fileSize);
    }
    // Runs only after a break; the failing ID's full resource name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
