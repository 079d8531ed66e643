/*
 * In-app browser screen. initData reads a title and an address from the launching intent, using
 * defaults when either extra is missing, then caches the binding's WebView and its settings and
 * configures them. initView then shows the title and loads the address. Back presses walk the page
 * history before leaving the screen.
 */
package com.calvovel.multicast.ui.activity;

import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding;

public class WebviewActivity<T> extends BaseActivity<ActivityWebviewBaseBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Both fields stay empty until initData runs. initView reads them, so if it ran first the
     * title bar would get an empty title and an empty address would be loaded.
     */
    public String title = "";
    public String url = "";
    public android.webkit.WebView webView;
    public android.webkit.WebSettings webSettings;

    /**
     * Returns the cached settings, or throws Kotlin's uninitialized-property exception when called
     * before initData has stored them.
     */
    public final WebSettings getWebSettings() {
        WebSettings webSettings = this.webSettings;
        if (webSettings != null) {
            return webSettings;
        }
        Intrinsics.throwUninitializedProperty("webSettings");
        throw null;
    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra("intent_key_webview_title");
        if (stringExtra == null) {
            stringExtra = "Vendor stream";
        }
        title = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("intent_key_webview_url");
        this.url = stringExtra2 != null ? stringExtra2 : "https://www.vendor.example/";
        android.webkit.WebView webView = ((ActivityWebviewBaseBinding) getBinding()).webView;
        Intrinsics.checkNotNullParameter(webView, "<set-?>");
        this.webView = webView;
        // The settings are taken from the binding again, not from the field set just above, but
        // both refer to the same WebView.
        android.webkit.WebSettings settings = ((ActivityWebviewBaseBinding) getBinding()).webView.getSettings();
        Intrinsics.checkNotNullParameter(settings, "<set-?>");
        this.webSettings = settings;
        getWebSettings().setSupportZoom(true);
        getWebSettings().setLoadWithOverviewMode(true);
        getWebSettings().setUseWideViewPort(true);
        getWebSettings().setDefaultTextEncodingName("utf-8");
        getWebSettings().setLoadsImagesAutomatically(true);
        getWebSettings().setBlockNetworkImage(false);
        getWebSettings().setTextZoom(100);
        // With mixed content never allowed, an HTTPS page will not load HTTP subresources.
        getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getWebSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initListener() {
        ((ActivityWebviewBaseBinding) getBinding()).titleBar.setOnItemClickListener(new androidx.recyclerview.widget.b_2(8, this));
    }

    @Override
    public final void initView() {
        ((ActivityWebviewBaseBinding) getBinding()).titleBar.setTitle(title);
        ((ActivityWebviewBaseBinding) getBinding()).webView.loadUrl(url);
    }

    @Override
    public final void onBackPressed() {
        // If initData never stored the WebView, a back press throws instead of closing the screen.
        android.webkit.WebView webView = this.webView;
        if (webView != null) {
            if (webView.canGoBack()) {
                android.webkit.WebView webView2 = this.webView;
                if (webView2 != null) {
                    webView2.goBack();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("webView");
                    throw null;
                }
            }
            super.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedProperty("webView");
        throw null;
    }
}
