/*
 * Gson maps a token reply holding an access token, a refresh token with separate expiry counts, an
 * open_id and a scopes array. The int fields default to 0 when their keys are absent.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class KuaishouAccessTokenResult {
    @SerializedName("result")
    public int result;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("refresh_token_expires_in")
    public int refreshTokenExpiresIn;
    @SerializedName("open_id")
    public String openId;
    /**
     * This arrives as a JSON string array, and toString uses Arrays.toString because plain
     * concatenation would print only the array's type and identity hash.
     */
    @SerializedName("scopes")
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
