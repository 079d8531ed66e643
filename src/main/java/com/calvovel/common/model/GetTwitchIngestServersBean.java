package com.calvovel.common.model;

import F5.b_2;

import java.util.List;

public class GetTwitchIngestServersBean {


    /**
     * The nested list prints through each IngestServerBean toString, and a null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "GetTwitchIngestServersBean{" +
                "serverBeanList=" + serverBeanList +
                '}';
    }

    public static class IngestServerBean {
        @b_2("_id")
        public int id;
        @b_2("availability")
        public int availability;
        /**
         * The field is named isDefault because default is a Java keyword.
         */
        @b_2("default")
        public boolean isDefault;
        @b_2("name")
        public String name;
        @b_2("url_template")
        public String urlTemplate;
        @b_2("url_template_secure")
        public String urlTemplateSecure;
        @b_2("priority")
        public int priority;

        @Override
        public String toString() {
            return "IngestServerBean{" +
                    "id=" + id +
                    ", availability=" + availability +
                    ", isDefault=" + isDefault +
                    ", name='" + name + '\'' +
                    ", urlTemplate='" + urlTemplate + '\'' +
                    ", urlTemplateSecure='" + urlTemplateSecure + '\'' +
                    ", priority=" + priority +
                    '}';
        }
    }

    /**
     * This stays null when never assigned, so callers must check it before iterating.
     */
    @b_2("ingests")
    public List<IngestServerBean> serverBeanList;
}
