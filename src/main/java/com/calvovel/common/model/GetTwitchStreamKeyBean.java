package com.calvovel.common.model;

import F5.b_2;

import java.util.List;

public class GetTwitchStreamKeyBean {
    public static class StreamBean {
        @b_2("stream_key")
        public String streamKey;

        @Override
        public String toString() {
            return "StreamBean{" +
                    "streamKey='" + streamKey + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GetTwitchStreamKeyBean{" +
                "streamBeanList=" + streamBeanList +
                '}';
    }

    /**
     * This is a list even when one key is expected; check that it is non-null and non-empty before
     * get(0).
     */
    @b_2("data")
    public List<StreamBean> streamBeanList;

}
