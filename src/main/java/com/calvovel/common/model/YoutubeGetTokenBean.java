package com.calvovel.common.model;

import F5.b_2;

/**
 * This mirrors the refresh variant but also holds idToken and refreshToken; check error before
 * using any token.
 */
public class YoutubeGetTokenBean {
    @b_2("error")
    public String error;
    @b_2("error_description")
    public String errorDescription;

    @b_2("access_token")
    public String accessToken;
    /**
     * This stays 0 when never assigned, the same as an explicit zero.
     */
    @b_2("expires_in")
    public int expiresIn;
    @b_2("id_token")
    public String idToken;
    @b_2("refresh_token")
    public String refreshToken;
    @b_2("scope")
    public String scope;
    @b_2("token_type")
    public String tokenType;

    @Override
    public String toString() {
        return "YoutubeGetTokenBean{" +
                "error='" + error + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                ", idToken='" + idToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", scope='" + scope + '\'' +
                ", tokenType='" + tokenType + '\'' +
                '}';
    }
}
