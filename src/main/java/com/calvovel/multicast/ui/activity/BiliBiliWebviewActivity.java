/*
 * Hosts a JavaScript-enabled WebView that opens the Bilibili passport login page inside the app.
 * initData must run first: it reads the title and address from intent extras with fallbacks,
 * captures the binding's WebView and its settings, and configures them. initView then sets the
 * title bar, loads the login page and installs a WebClient. The back key walks the web history,
 * except on the login page and the live-room start page, where it closes the activity.
 */
package com.calvovel.multicast.ui.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import listeners.ToolbarClickListener;
import kotlin.text.StringsKt;
import web.WebClient;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding;

public final class BiliBiliWebviewActivity extends BaseActivity<ActivityWebviewBaseBinding> {
   public String title;
   public String url = "";
   public WebView webView;
   public WebSettings webSettings;
   public static final int DEFAULT_CODE = 0;

   public BiliBiliWebviewActivity() {
      this.title = "";
   }

   /**
    * Throws the Kotlin uninitialized-property exception if called before initData assigns the
    * settings.
    */
   public final WebSettings getWebSettings() {
      WebSettings webSettings = this.webSettings;
      if (webSettings != null) {
         return webSettings;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("webSettings");
         throw null;
      }
   }

   /**
    * Same contract as getWebSettings, so every later use of the web view requires initData to have
    * run.
    */
   public final WebView getWebView() {
      WebView webView = this.webView;
      if (webView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }

      return webView;
   }

   @Override
   public final void initData() {
      // A missing extra falls back to a fixed title, so the title field is never null after this.
      String title = this.getIntent().getStringExtra("intent_key_webview_title");
      if (title == null) {
         title = "Example stream";
      }

      this.title = title;
      String url;
      if ((url = this.getIntent().getStringExtra("intent_key_webview_url")) == null) {
         url = "https://vendor.example/";
      }

      this.url = url;
      WebView webView = ((ActivityWebviewBaseBinding)this.getBinding()).webView;
      Intrinsics.checkNotNullParameter(webView, "<set-?>");
      this.webView = webView;
      WebSettings settings = ((ActivityWebviewBaseBinding)this.getBinding()).webView.getSettings();
      Intrinsics.checkNotNullParameter(settings, "<set-?>");
      this.webSettings = settings;
      // Wide viewport plus overview mode lay the page out at its own width and zoom it out to fit
      // the screen.
      this.getWebSettings().setLoadWithOverviewMode(true);
      this.getWebSettings().setUseWideViewPort(true);
      this.getWebSettings().setDefaultTextEncodingName("utf-8");
      this.getWebSettings().setLoadsImagesAutomatically(true);
      this.getWebSettings().setBlockNetworkImage(false);
      this.getWebSettings().setTextZoom(100);
      // Blocks HTTP sub-resources on HTTPS pages.
      this.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      this.getWebSettings().setJavaScriptEnabled(true);
      this.getWebSettings().setDomStorageEnabled(true);
      this.getWebSettings().setSupportZoom(true);
      // Replaces the whole default user-agent string rather than appending to it.
      this.getWebSettings().setUserAgentString("PC");
   }

   @Override
   public final void initListener() {
      ((ActivityWebviewBaseBinding)this.getBinding()).titleBar.setOnItemClickListener(new ToolbarClickListener(28, this));
   }

   @Override
   public final void initView() {
      ((ActivityWebviewBaseBinding)this.getBinding()).titleBar.setTitle(this.title);
      ((ActivityWebviewBaseBinding)this.getBinding()).webView.loadUrl("https://passport.bilibili.com/login");
      this.getWebView().goBackOrForward(0);
      ((ActivityWebviewBaseBinding)this.getBinding()).webView.setWebViewClient(new WebClient(this));
   }

   @Override
   public final void onBackPressed() {
      // Example: after signing in and following a link, back returns to the previous page. On the
      // login page or the live-room start page, back leaves the activity even when history exists.
      if (this.getWebView().canGoBack()
         && !StringsKt.contains(this.getWebView().getUrl(), "https://link.bilibili.com/p/center/index#/my-room/start-live", false)
         && !StringsKt.contains(this.getWebView().getUrl(), "https://passport.bilibili.com/login", false)) {
         this.getWebView().goBack();
      } else {
         super.onBackPressed();
      }
   }
}
