/*
 * Inflates the fragment_video_source layout inside a NestedScrollView root and requires two
 * TextViews and a RecyclerView to exist. It exposes all three, plus a second name for the
 * subtitle. The three-argument inflate looks the children up in order. The first absent one ends
 * in a NullPointerException naming its resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;

public final class FragmentVideoSourceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView descSubtitle;

  @NonNull
  public final TextView descTitle;

  /**
   * The RecyclerView itself; inflate only checks that it exists and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView suggestionList;

  /* The subtitle under the name the page's observer uses (shown while a camera streams by itself). */
  @NonNull
  public final TextView footerText;

  /**
   * Takes three children, not four: footerText is derived from descSubtitle inside the
   * constructor.
   */
  public FragmentVideoSourceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descSubtitle, @NonNull TextView descTitle,
      @NonNull RecyclerView suggestionList) {
    this.rootView = rootView;
    this.descSubtitle = descSubtitle;
    this.descTitle = descTitle;
    this.suggestionList = suggestionList;
    // footerText gets the same TextView as descSubtitle, so text or visibility set through one
    // field shows through the other.
    this.footerText = descSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below when requested.
    View root = inflater.inflate(R.layout.fragment_video_source, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in order; the first one missing is reported.
    int id;
    missingId: {
      id = 2131361874;
      TextView descSubtitle = ViewBindings.findChildViewById(root, id);
      if (descSubtitle == null) {
        break missingId;
      }

      id = 2131362112;
      TextView descTitle = ViewBindings.findChildViewById(root, id);
      if (descTitle == null) {
        break missingId;
      }

      id = 2131362679;
      RecyclerView suggestionList = ViewBindings.findChildViewById(root, id);
      if (suggestionList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView.
      return new FragmentVideoSourceBinding((NestedScrollView) root, descSubtitle, descTitle,
          suggestionList);
    }
    // id still holds the id of the lookup that failed, so its name identifies the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
