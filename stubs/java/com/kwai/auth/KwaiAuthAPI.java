package com.kwai.auth;

import android.app.Activity;
import android.app.Application;

import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

/**
 * Stand-in for the Kwai auth SDK's KwaiAuthAPI (not served). There is no Kwai app to hand the
 * login to, so a request is answered at once with the authorization code that the setting
 * multicast.kwai.code names (default "kwai-code"); the app then trades it for a token with the
 * Kuaishou web API, which the platforms' stand-in server answers.
 */
public class KwaiAuthAPI {
    private static KwaiAuthAPI instance;
    private Application application;

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new KwaiAuthAPI();
        }
        instance.application = application;
    }

    public static synchronized KwaiAuthAPI getInstance() {
        if (instance == null) {
            instance = new KwaiAuthAPI();
        }
        return instance;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        listener.onSuccess(new InternalResponse(System.getProperty("multicast.kwai.code", "kwai-code")));
    }
}
