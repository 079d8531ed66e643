package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

/** Stand-in for the Kwai auth SDK's ILoginListener (not served): the outcome of a Kwai login. */
public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
