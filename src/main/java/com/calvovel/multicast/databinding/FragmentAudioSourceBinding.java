/*
 * Binds the audio-source fragment layout to a NestedScrollView root and the RecyclerView that
 * lists audio sources. bind requires a title text and the list, but keeps only the list. If either
 * is missing, bind throws naming the first absent ID.
 */
package com.calvovel.multicast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovel.multicast.R;

public final class FragmentAudioSourceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView audioSourceList;

  /**
   * Does no checks; bind is the path that confirms both children exist.
   */
  public FragmentAudioSourceBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView audioSourceList) {
    this.rootView = rootView;
    this.audioSourceList = audioSourceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_audio_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The title only has to exist; it is not stored after this check.
      id = R.id.audio_source_title;
      TextView audioSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioSourceTitle == null) {
        break missingId;
      }

      // The field audioSourceList is filled from the view with ID list.
      id = R.id.list;
      RecyclerView audioSourceList = ViewBindings.findChildViewById(rootView, id);
      if (audioSourceList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentAudioSourceBinding((NestedScrollView) rootView, audioSourceList);
    }
    // For example, if audio_source_title is absent, id is R.id.audio_source_title and list is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
