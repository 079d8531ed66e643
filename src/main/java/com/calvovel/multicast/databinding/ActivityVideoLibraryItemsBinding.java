/*
 * Binds a list screen whose LinearLayout root contains three exposed LinearLayout sections, a
 * RecyclerView, a SmartRefreshLayout and a CustomTitleBar, each kept as a final field. inflate
 * checks seven children in fixed order, so when several are absent only the first one in that
 * order is reported. The constructor trusts its arguments; all checking lives in inflate.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.ui.custom.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoLibraryItemsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CustomTitleBar titleBar;

  public ActivityVideoLibraryItemsBinding(LinearLayout rootView,
      LinearLayout filterLayout, LinearLayout sortLayout,
      LinearLayout headerLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityVideoLibraryItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoLibraryItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when requested.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362408;
      LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = 2131362409;
      LinearLayout sortLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = 2131362410;
      // This child is tested without being kept in a variable: it must exist for inflate to
      // succeed, and a non-LinearLayout with this id fails at the cast.
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362411;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362679;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362690;
      // The cast requires the view with this id to be a SmartRefreshLayout or a subclass of it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131362950;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout.
      return new ActivityVideoLibraryItemsBinding((LinearLayout) root, filterLayout, sortLayout,
          headerLayout, recyclerView, refreshLayout, titleBar);
    }
    // If both sortLayout and headerLayout are missing, the block exits at the sortLayout check
    // with id 2131362409, so only that child is named.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
