/*
 * Defines a web view screen that hands page loading to an AuthWebViewClient built with 1. It keeps
 * the page title and two prefixes: one marks an error redirect, the other marks a redirect that
 * carries an access token.
 */
package com.calvovel.multicast.ui.activity.auth;

import auth.webview.AuthWebViewClient;

import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding;
import com.calvovel.multicast.ui.activity.WebviewActivity;

public final class TwitchAuthWebviewActivity extends WebviewActivity<ActivityWebviewBaseBinding> {
    public static final int DEFAULT_INDEX = 0;
    /** The title of the page shown last, set by the sign-in web client. */
    public String pageTitle = "";
    public final String errorUrlPrefix = "http://localhost/?error=";
    /**
     * Unlike the error prefix, this one puts the value after a '#' fragment marker rather than in
     * the query string, so it matches a different part of the address.
     */
    public final String accessTokenUrlPrefix = "http://localhost/#access_token=";

    @Override
    public final void initListener() {
        AuthWebViewClient client = new AuthWebViewClient(this, 1);
        getBinding().webView.setWebViewClient(client);
    }

}
