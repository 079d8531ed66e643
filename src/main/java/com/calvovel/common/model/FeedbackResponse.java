/*
 * Gson target for a reply whose single mapped value is the nested head code.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

    public static class Head {
        @SerializedName("code")
        public int code;
    }

    @SerializedName("head")
    public Head head;

}
