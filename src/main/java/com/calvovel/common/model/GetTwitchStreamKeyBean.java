/*
 * Gson reads the reply's data array into StreamBean objects that each hold one stream_key. The
 * outer toString prints that list, using StreamBean.toString for each element.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTwitchStreamKeyBean {
    public static class StreamBean {
        @SerializedName("stream_key")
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
     * This is null when the data key is absent, and empty when the data array is empty.
     */
    @SerializedName("data")
    public List<StreamBean> streamBeanList;

}
