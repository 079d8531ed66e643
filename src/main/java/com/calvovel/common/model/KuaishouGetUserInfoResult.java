package com.calvovel.common.model;

import F5.b_2;

public class KuaishouGetUserInfoResult {

    /**
     * fan and follow are int counts, while the other fields, including sex and city, are strings.
     */
    public static class UserInfo {
        @b_2("name")
        public String name;
        @b_2("sex")
        public String sex;
        @b_2("fan")
        public int fan;
        @b_2("follow")
        public int follow;
        @b_2("head")
        public String head;
        @b_2("bigHead")
        public String bigHead;
        @b_2("city")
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

    @b_2("result")
    public int result;
    @b_2("error_msg")
    public String errorMsg;
    /**
     * This stays null when never assigned, so check it before reading its fields.
     */
    @b_2("user_info")
    public UserInfo userInfo;

    /**
     * The nested userInfo prints through its own toString, or as null when unassigned.
     */
    @Override
    public String toString() {
        return "KuaishouGetUserInfoResult{" +
                "result=" + result +
                ", errorMsg='" + errorMsg + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }
}
