package com.calvovel.common.model;

import F5.b_2;

public class FeedbackResponse {

    public static class Head {
        @b_2("code")
        public int code;
    }

    /**
     * This stays null when never assigned, so check it before reading head.code.
     */
    @b_2("head")
    public Head head;

}
