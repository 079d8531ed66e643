/*
 * One class holds both the error fields and the token fields of a reply. Keys absent from the JSON
 * keep their null or 0 defaults, so error can be checked before accessToken is used. No
 * refresh_token field is mapped here.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeGetRefreshTokenBean {
    @SerializedName("error")
    public String error;
    @SerializedName("error_description")
    public String errorDescription;

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("scope")
    public String scope;
    @SerializedName("token_type")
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
