package com.calvovel.common.model;

import F5.b_2;

import java.util.Arrays;

public class KuaishouAccessTokenResult {
    /**
     * This numeric status stays 0 if never assigned; read it before using the token fields.
     */
    @b_2("result")
    public int result;
    @b_2("access_token")
    public String accessToken;
    @b_2("expires_in")
    public int expiresIn;
    @b_2("refresh_token")
    public String refreshToken;
    @b_2("refresh_token_expires_in")
    public int refreshTokenExpiresIn;
    @b_2("open_id")
    public String openId;
    /**
     * This is an array, so toString uses Arrays.toString to print its elements instead of the
     * array identity.
     */
    @b_2("scopes")
    public String[] scopes;

    @Override
    public String toString() {
        return "KuaishouAccessTokenResult{" +
                "result=" + result +
                ", accessToken='" + accessToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", refreshToken='" + refreshToken + '\'' +
                ", refreshTokenExpiresIn=" + refreshTokenExpiresIn +
                ", openId='" + openId + '\'' +
                ", scopes=" + Arrays.toString(scopes) +
                '}';
    }
}
