package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvovel.multicast.ui.activity.BiliBiliWebviewActivity;

/**
 * The BiliBili page's client: the screen opens on the sign-in page; once the sign-in has left it,
 * the page the platform names for the stream key (the activity's url, the live room's start-live
 * page) is opened, where the user reads the server and key.
 */
public final class WebClient extends WebViewClient {
    public static final String LOGIN_URL = "https://passport.bilibili.com/login";
    public final BiliBiliWebviewActivity activity;
    private boolean signingIn;

    public WebClient(BiliBiliWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url == null) {
            return;
        }
        if (url.startsWith(LOGIN_URL)) {
            signingIn = true;
        } else if (signingIn) {
            signingIn = false;
            view.loadUrl(activity.url);
        }
    }
}
