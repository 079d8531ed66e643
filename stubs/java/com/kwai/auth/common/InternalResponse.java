package com.kwai.auth.common;

/** Stand-in for the Kwai auth SDK's InternalResponse (not served): the authorization code of a login. */
public class InternalResponse {
    private final String code;

    public InternalResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
