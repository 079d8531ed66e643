/*
 * Defines a web view screen that hands page loading to an AuthWebViewClient built with 2. Before
 * that, initData rewrites the web view's user agent so it no longer carries the WebView marker.
 * The redirect prefix uses the app's own scheme rather than an http address.
 */
package com.calvovel.multicast.ui.activity.auth;

import auth.webview.AuthWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebSettings;

import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding;
import com.calvovel.multicast.ui.activity.WebviewActivity;

import java.util.regex.Pattern;

public final class YoutubeAuthWebviewActivity extends WebviewActivity<ActivityWebviewBaseBinding> {
    public static final int DEFAULT_INDEX = 0;
    /** The title of the page shown last, set by the sign-in web client. */
    public String pageTitle = "";
    public final String redirectUrlPrefix = "com.calvovel.multicast:/oauth2redirect?code=";

    @Override
    public final void initData() {
        // Runs the base class setup before the user agent is rewritten.
        super.initData();
        WebSettings webSettings = getWebSettings();
        String userAgent = getWebSettings().getUserAgentString();
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgentString(...)");
        // Removes every '; wv' occurrence, the token Android WebView adds to its agent string. For
        // example, '(Linux; Android 13; wv)' becomes '(Linux; Android 13)'. An agent without the
        // token passes through unchanged.
        String userAgentCompatible = Pattern.compile("; wv")
                .matcher(userAgent)
                .replaceAll("");
        Intrinsics.checkNotNullExpressionValue(userAgentCompatible, "replaceAll(...)");
        // Requests made after this call send the trimmed agent.
        webSettings.setUserAgentString(userAgentCompatible);
    }

    @Override
    public final void initListener() {
        AuthWebViewClient client = new AuthWebViewClient(this, 2);
        getBinding().webView.setWebViewClient(client);
    }

}
