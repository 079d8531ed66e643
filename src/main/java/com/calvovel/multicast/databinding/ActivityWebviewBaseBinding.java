/*
 * Binds a LinearLayout root holding a CustomTitleBar and an android.webkit.WebView. inflate looks
 * up the title bar before the WebView, so a layout lacking both reports the title bar.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityWebviewBaseBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CustomTitleBar titleBar;

  public final WebView webView;

  public ActivityWebviewBaseBinding(LinearLayout rootView,
      CustomTitleBar titleBar, WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWebviewBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachment happens only through addView below.
    View root = inflater.inflate(2131558476, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362950;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363056;
      // A view with this id must be a WebView or a subclass, or the cast throws a
      // ClassCastException.
      WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityWebviewBaseBinding((LinearLayout) root, titleBar, webView);
    }
    // With the title bar present and the WebView missing, id is 2131363056 and that resource is
    // named.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
