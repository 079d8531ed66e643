/*
 * Defines a web view screen whose page loading is handled by an AuthWebViewClient. It holds the
 * page title that the client sets, plus two prefixes. The client can check redirect addresses
 * against these prefixes to tell a returned code from a returned error.
 */
package com.calvovel.multicast.ui.activity.auth;

import auth.webview.AuthWebViewClient;

import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding;
import com.calvovel.multicast.ui.activity.WebviewActivity;

public final class LinkedInAuthWebviewActivity extends WebviewActivity<ActivityWebviewBaseBinding> {
    public static final int DEFAULT_INDEX = 0;
    /** The title of the page shown last, set by the sign-in web client. */
    public String pageTitle = "";
    public final String successUrlPrefix = "http://localhost/?code=";
    public final String errorUrlPrefix = "http://localhost/?error=";

    @Override
    public final void initListener() {
        // Passes 0 as the client's second argument. The Twitch and YouTube screens pass 1 and 2 to
        // the same client class.
        AuthWebViewClient client = new AuthWebViewClient(this, 0);
        getBinding().webView.setWebViewClient(client);
    }

}
