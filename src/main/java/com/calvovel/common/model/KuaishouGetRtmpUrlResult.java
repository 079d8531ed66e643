package com.calvovel.common.model;

import F5.b_2;

public class KuaishouGetRtmpUrlResult {
    /**
     * This stays null when never assigned, so check it before reading pushUrl or liveStreamName.
     */
    @b_2("content")
    public ContentBean content;
    @b_2("hostName")
    public String hostName;
    /**
     * This stays 0 when never assigned.
     */
    @b_2("result")
    public int result;


    public static class ContentBean {
        @b_2("pushUrl")
        public String pushUrl;
        @b_2("liveStreamName")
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
