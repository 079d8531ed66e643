/*
 * Gson maps a token reply onto these two fields, and a missing expires_in leaves expiresIn at 0.
 * The toString method prints the token in full.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class GetLinkedInTokenBean {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public int expiresIn;

    @Override
    public String toString() {
        return "GetLinkedInTokenBean{" +
                "accessToken='" + accessToken + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
