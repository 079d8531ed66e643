/*
 * Gson maps an OAuth-style reply in which error and error_description sit alongside the token
 * fields. Each absent key leaves its field at null, or at 0 for expiresIn.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeGetTokenBean {
    @SerializedName("error")
    public String error;
    @SerializedName("error_description")
    public String errorDescription;

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("id_token")
    public String idToken;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("scope")
    public String scope;
    @SerializedName("token_type")
    public String tokenType;

    /**
     * This adds idToken and refreshToken to the refresh reply's fields. Unlike that class, it
     * prints expiresIn wrapped in quotes, such as expiresIn='3599'.
     */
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
