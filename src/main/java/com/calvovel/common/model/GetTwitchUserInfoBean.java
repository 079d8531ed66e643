/*
 * Gson reads the reply's data array into UserInfo objects, each holding string profile fields such
 * as login, display name and image URLs. Every field is a String, so a missing key leaves null
 * rather than a default number. Both toString methods print every field, and the outer one nests
 * each element's toString inside the printed list.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTwitchUserInfoBean {

    public static class UserInfo {
        @SerializedName("id")
        public String id;
        @SerializedName("login")
        public String login;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("type")
        public String type;
        @SerializedName("broadcaster_type")
        public String broadcasterType;
        @SerializedName("description")
        public String description;
        @SerializedName("profile_image_url")
        public String profileImageUrl;
        /**
         * Unlike its sibling fields, this one keeps the snake_case spelling of its JSON key, and
         * toString prints it under that same name.
         */
        @SerializedName("offline_image_url")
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
     * Code reading a user has to check this for null or empty before indexing into it.
     */
    @SerializedName("data")
    public List<UserInfo> userInfoList;

    @Override
    public String toString() {
        return "GetTwitchUserInfoBean{" +
                "userInfoList=" + userInfoList +
                '}';
    }
}
