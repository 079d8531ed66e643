/*
 * Gson maps a reply with a result code, a hostName and a nested content object holding pushUrl and
 * liveStreamName. Only ContentBean overrides toString.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class KuaishouGetRtmpUrlResult {
    @SerializedName("content")
    public ContentBean content;
    @SerializedName("hostName")
    public String hostName;
    @SerializedName("result")
    public int result;


    public static class ContentBean {
        @SerializedName("pushUrl")
        public String pushUrl;
        @SerializedName("liveStreamName")
        public String liveStreamName;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "pushUrl='" + pushUrl + '\'' +
                    ", liveStreamName='" + liveStreamName + '\'' +
                    '}';
        }
    }
}
