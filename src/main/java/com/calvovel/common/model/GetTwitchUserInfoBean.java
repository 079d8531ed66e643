package com.calvovel.common.model;

import F5.b_2;

import java.util.List;

public class GetTwitchUserInfoBean {

    /**
     * Every field is a String, so id is compared as text, not as a number.
     */
    public static class UserInfo {
        @b_2("id")
        public String id;
        @b_2("login")
        public String login;
        @b_2("display_name")
        public String displayName;
        @b_2("type")
        public String type;
        @b_2("broadcaster_type")
        public String broadcasterType;
        @b_2("description")
        public String description;
        @b_2("profile_image_url")
        public String profileImageUrl;
        /**
         * This keeps the snake_case name, unlike the camelCase fields around it, and toString
         * prints it under that name.
         */
        @b_2("offline_image_url")
        public String offline_image_url;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "id='" + id + '\'' +
                    ", login='" + login + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", type='" + type + '\'' +
                    ", broadcasterType='" + broadcasterType + '\'' +
                    ", description='" + description + '\'' +
                    ", profileImageUrl='" + profileImageUrl + '\'' +
                    ", offline_image_url='" + offline_image_url + '\'' +
                    '}';
        }
    }

    /**
     * This stays null when never assigned; callers needing one user must check it is non-empty
     * before get(0).
     */
    @b_2("data")
    public List<UserInfo> userInfoList;

    @Override
    public String toString() {
        return "GetTwitchUserInfoBean{" +
                "userInfoList=" + userInfoList +
                '}';
    }
}
