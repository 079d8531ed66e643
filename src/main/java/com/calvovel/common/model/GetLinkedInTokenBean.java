package com.calvovel.common.model;

import F5.b_2;

public class GetLinkedInTokenBean {
    @b_2("access_token")
    public String accessToken;
    /**
     * This stays 0 when never assigned, which cannot be told apart from an explicit zero.
     */
    @b_2("expires_in")
    public int expiresIn;

    @Override
    public String toString() {
        return "GetLinkedInTokenBean{" +
                "accessToken='" + accessToken + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
