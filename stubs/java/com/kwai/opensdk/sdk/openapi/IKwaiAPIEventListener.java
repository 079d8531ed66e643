package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

/** Stand-in for the Kwai OpenSDK's IKwaiAPIEventListener (not served): told of each SDK response. */
public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
