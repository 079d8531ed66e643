package com.kwai.opensdk.sdk.openapi;

import android.content.Context;

import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kwai (Kuaishou) OpenSDK's KwaiOpenAPI (not served): keeps the app id, the
 * configuration and the event listeners the app hands it.
 */
public class KwaiOpenAPI {
    private final Context context;
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private OpenSdkConfig config;
    private String appId;

    public KwaiOpenAPI(Context context) {
        this.context = context;
    }

    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        listeners.add(listener);
    }

    public void removeKwaiAPIEventListerer() {
        listeners.clear();
    }

    public void updateKwaiAppId(String appId) {
        this.appId = appId;
    }
}
