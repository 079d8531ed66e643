/*
 * Intercepts navigations inside an auth WebView and turns a provider redirect into an activity
 * result. The constructor fixes an authType that picks the activity subclass the stored
 * WebviewActivity is cast to: 0 for LinkedInAuthWebviewActivity, 1 for TwitchAuthWebviewActivity,
 * and any other value for YoutubeAuthWebviewActivity. For each URL the chosen branch records a
 * page title on that activity, then tests the URL against prefixes read from it. A success prefix
 * yields a token or code returned through setResult and finish, an error prefix shows a toast and
 * finishes, and any other URL falls through to the default WebView handling.
 */
package auth.webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.calvovel.multicast.ui.activity.WebviewActivity;
import com.calvovel.multicast.ui.activity.auth.LinkedInAuthWebviewActivity;
import com.calvovel.multicast.ui.activity.auth.TwitchAuthWebviewActivity;
import com.calvovel.multicast.ui.activity.auth.YoutubeAuthWebviewActivity;

import kotlin.text.StringsKt;

import java.util.Map;

public final class AuthWebViewClient extends WebViewClient {

    /**
     * Selects the branch in shouldOverrideUrlLoading and must agree with the runtime type of
     * activity, or the cast in that branch throws ClassCastException.
     */
    public final int authType;

    /**
     * Hosts the WebView, supplies the URL prefixes and log tag, and receives the page title and
     * the result.
     */
    public final WebviewActivity activity;

    public AuthWebViewClient(WebviewActivity webviewActivity, int authType) {
        this.authType = authType;
        this.activity = webviewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default label sits between the cases, but Java matches case 0 wherever it is
        // written, so only values other than 0 and 1 reach the default branch.
        switch (this.authType) {
            case 1: {
                Map<String, String> headers;
                String activityTitle = "Contoso Live";
                // The title comes from a request header named title when present; a missing
                // request, header map or header keeps the fixed default.
                if (request != null && (headers = request.getRequestHeaders()) != null) {
                    String specificTitle = headers.get("title");
                    if (specificTitle != null)
                        activityTitle = specificTitle;
                }

                TwitchAuthWebviewActivity twitchActivity = (TwitchAuthWebviewActivity) this.activity;
                twitchActivity.pageTitle = activityTitle;
                // Starts empty so that a null request, URI or URL string never reaches startsWith
                // as null.
                String inputURL = "";
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        String url = uri.toString();
                        if (url != null) {
                            inputURL = url;
                        }
                    }
                }

                Log.d(twitchActivity.getTAG(), "shouldOverrideUrlLoading: " + inputURL);
                String accessTokenUrlPrefix = twitchActivity.accessTokenUrlPrefix;
                // The prefix test is case-sensitive because ignoreCase is false.
                if (StringsKt.startsWith(inputURL, accessTokenUrlPrefix, false)) {
                    Toast.makeText(twitchActivity, 2131886737, 0).show();
                    // The token is the text after the prefix up to the first "&scope"; for
                    // example, prefix + "abc&scope=read" gives "abc".
                    String token = inputURL.substring(accessTokenUrlPrefix.length(), StringsKt.indexOf(inputURL, "&scope", 0, false));
                    Intrinsics.checkNotNullExpressionValue(token, "substring(...)");
                    Log.d(twitchActivity.getTAG(), "Twitch auth succeed");
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("intent_key_token", token);
                    // The token travels under the extra key intent_key_token with result code 1,
                    // and finish then closes this screen.
                    twitchActivity.setResult(1, returnIntent);
                    twitchActivity.finish();
                } else {
                    String errorUrlPrefix = twitchActivity.errorUrlPrefix;
                    if (StringsKt.startsWith(inputURL, errorUrlPrefix, false)) {
                        int errorEnd = StringsKt.indexOf(inputURL, "&error_description", 0, false);
                        String errorDescription = inputURL.substring(errorUrlPrefix.length(), errorEnd >= 0 ? errorEnd : inputURL.length());
                        Intrinsics.checkNotNullExpressionValue(errorDescription, "substring(...)");
                        // The toast shows a fixed string resource rather than the text cut from
                        // the URL above.
                        String errorMessage = twitchActivity.getResources().getString(2131886643);
                        Toast.makeText(twitchActivity, (CharSequence) errorMessage, 0).show();
                        twitchActivity.finish();
                    } else {
                        // No prefix matched, so the default WebViewClient decision lets the
                        // WebView load the URL itself.
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
                // Returning true stops the WebView from loading a URL that this branch has already
                // handled.
                return true;
            }
            default: {
                // This branch takes the title from the WebView's current page, and String.valueOf
                // turns a null view or a null title into the text "null".
                String pageTitle = String.valueOf(view != null ? view.getTitle() : null);

                YoutubeAuthWebviewActivity youtubeActivity = (YoutubeAuthWebviewActivity) this.activity;
                youtubeActivity.pageTitle = pageTitle;
                String inputURL = "";
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        String url = uri.toString();
                        if (url != null) {
                            inputURL = url;
                        }
                    }
                }

                Log.d(youtubeActivity.getTAG(), "shouldOverrideUrlLoading: " + inputURL);
                String redirectUrlPrefix = youtubeActivity.redirectUrlPrefix;
                if (StringsKt.startsWith(inputURL, redirectUrlPrefix, false)) {
                    Toast.makeText(youtubeActivity, 2131886737, 0).show();
                    // The code is cut from after redirectUrlPrefix up to the first "&scope", so
                    // prefix + "xyz&scope=a" yields "xyz", which is returned under
                    // intent_key_code.
                    String code = inputURL.substring(redirectUrlPrefix.length(), StringsKt.indexOf(inputURL, "&scope", 0, false));
                    Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
                    Log.d(youtubeActivity.getTAG(), "Youtube auth succeed");
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("intent_key_code", code);
                    youtubeActivity.setResult(1, returnIntent);
                    youtubeActivity.finish();
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                return true;
            }
            // This branch reaches the same title as case 1 by assigning the header value and
            // restoring the default when it is null.
            case 0: {
                Map<String, String> headers;
                String activityTitle = "Contoso Live";
                if (request != null && (headers = request.getRequestHeaders()) != null) {
                    activityTitle = headers.get("title");
                    if (activityTitle == null) {
                        activityTitle = "Contoso Live";
                    }
                }

                String inputURL = "";
                LinkedInAuthWebviewActivity linkedInActivity = (LinkedInAuthWebviewActivity) this.activity;
                linkedInActivity.pageTitle = activityTitle;
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        String url = uri.toString();
                        if (url != null) {
                            inputURL = url;
                        }
                    }
                }

                Log.d(linkedInActivity.getTAG(), "shouldOverrideUrlLoading: " + inputURL);
                String successUrlPrefix = linkedInActivity.successUrlPrefix;
                String errorUrlPrefix;
                if (StringsKt.startsWith(inputURL, successUrlPrefix, false)) {
                    Toast.makeText(linkedInActivity, 2131886737, 0).show();
                    // Here the code ends at the first "&state" rather than "&scope": prefix +
                    // "q1&state=s" gives "q1".
                    String code = inputURL.substring(successUrlPrefix.length(), StringsKt.indexOf(inputURL, "&state", 0, false));
                    Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
                    Log.d(linkedInActivity.getTAG(), "LinkedIn auth succeed");
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("intent_key_code", code);
                    linkedInActivity.setResult(1, returnIntent);
                    linkedInActivity.finish();
                } else {
                    errorUrlPrefix = linkedInActivity.errorUrlPrefix;
                    if (StringsKt.startsWith(inputURL, errorUrlPrefix, false)) {
                        int errorEnd = StringsKt.indexOf(inputURL, "&error_description", 0, false);
                        String errorDescription = inputURL.substring(errorUrlPrefix.length(), errorEnd >= 0 ? errorEnd : inputURL.length());
                        Intrinsics.checkNotNullExpressionValue(errorDescription, "substring(...)");
                        // The extracted error text is overwritten with a string resource, so the
                        // toast never shows URL content.
                        errorDescription = linkedInActivity.getResources().getString(2131886643);
                        Toast.makeText(linkedInActivity, (CharSequence) errorDescription, 0).show();
                        linkedInActivity.finish();
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }

                return true;
            }
        }
    }
}
