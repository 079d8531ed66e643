/*
 * Inflates one layout with a ConstraintLayout root and binds fifteen of its children (text views,
 * edit texts, a Group, an image view, a RecyclerView and a CustomTitleBar) to final fields. The
 * short inflate forwards to the full one with a null parent and no attaching. The full inflate
 * looks up sixteen ids in a fixed order. Each lookup must return non-null before the next runs.
 * One lookup is a presence check only. If every lookup succeeds, the found views go to the
 * constructor in the same order; the first failure throws a NullPointerException naming that id's
 * resource.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityAddLiveAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText editText1;

  /**
   * textView3, textView4 and textView5 come from the fourth, fifth and seventh lookups. The sixth
   * lookup, also an AppCompatTextView, is checked for presence only.
   */
  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * A ConstraintLayout Group found by its own id; it is bound like the other children, and its
   * cast fails if that id holds any other view class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The RecyclerView is bound here without an adapter or layout manager; those are set elsewhere
   * if at all.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The title bar is the fourteenth lookup; a null result there reports its id even if all
   * thirteen earlier views were found.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final EditText editText2;

  /**
   * Parameter order matches the lookup order in inflate, skipping the one unstored view. Nothing
   * is null-checked here, so direct callers must pass non-null views themselves.
   */
  public ActivityAddLiveAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull EditText editText1,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull Group group, @NonNull TextView textView6,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull CustomTitleBar titleBar,
      @NonNull AppCompatTextView textView9, @NonNull EditText editText2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.editText1 = editText1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.group = group;
    this.textView6 = textView6;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleBar = titleBar;
    this.textView9 = textView9;
    this.editText2 = editText2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and the next
    // step adds the root when asked.
    View root = inflater.inflate(2131558430, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = 2131361946;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361960;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362169;
      EditText editText1 = (EditText) ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362269;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362274;
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362320;
      // Presence-only check: a null result still aborts inflation although no field keeps this
      // view.
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362505;
      AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast to Group throws ClassCastException if the view under this id is of another class,
      // which is a different failure from the NullPointerException for a view that is not found.
      id = 2131362544;
      Group group = (Group) ViewBindings.findChildViewById(root, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362639;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131362656;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362687;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362713;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131362846;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131362950;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363012;
      AppCompatTextView textView9 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363013;
      EditText editText2 = (EditText) ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; otherwise ClassCastException is thrown
      // after all sixteen lookups have passed.
      return new ActivityAddLiveAccountBinding((ConstraintLayout) root, textView1, textView2,
          editText1, textView3, textView4, textView5, group, textView6, imageView,
          recyclerView, textView7, textView8, titleBar, textView9, editText2);
    }
    // id is whichever value was assigned just before the break, so the message names exactly the
    // first child not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
