package com.calvovel.common.model;

import F5.b_2;

/**
 * Error fields and token fields share one class, so check error before using accessToken.
 */
public class YoutubeGetRefreshTokenBean {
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
    @b_2("scope")
    public String scope;
    @b_2("token_type")
    public String tokenType;

    @Override
    public String toString() {
        return "YoutubeGetRefreshTokenBean{" +
                "error='" + error + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", scope='" + scope + '\'' +
                ", tokenType='" + tokenType + '\'' +
                '}';
    }
}
