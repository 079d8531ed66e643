/*
 * Gson maps a reply with a result code, an error_msg and a nested user_info object whose fields
 * fill UserInfo. The outer toString prints result and errorMsg, then embeds UserInfo.toString, or
 * null when user_info was absent.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class KuaishouGetUserInfoResult {

    public static class UserInfo {
        @SerializedName("name")
        public String name;
        @SerializedName("sex")
        public String sex;
        /**
         * The fan and follow counts map to int, so an absent key reads as 0, which cannot be told
         * apart from a real zero.
         */
        @SerializedName("fan")
        public int fan;
        @SerializedName("follow")
        public int follow;
        @SerializedName("head")
        public String head;
        @SerializedName("bigHead")
        public String bigHead;
        @SerializedName("city")
        public String city;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "name='" + name + '\'' +
                    ", sex='" + sex + '\'' +
                    ", fan=" + fan +
                    ", follow=" + follow +
                    ", head='" + head + '\'' +
                    ", bigHead='" + bigHead + '\'' +
                    ", city='" + city + '\'' +
                    '}';
        }
    }

    @SerializedName("result")
    public int result;
    @SerializedName("error_msg")
    public String errorMsg;
    /**
     * This holds null when the reply omits user_info, so code must check it before reading any
     * user field.
     */
    @SerializedName("user_info")
    public UserInfo userInfo;

    @Override
    public String toString() {
        return "KuaishouGetUserInfoResult{" +
                "result=" + result +
                ", errorMsg='" + errorMsg + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }
}
