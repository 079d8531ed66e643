/*
 * Gson target for the JSON "ingests" array, where each element becomes an IngestServerBean. The
 * outer toString prints the list, and the list calls each element's toString in turn.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTwitchIngestServersBean {


    @Override
    public String toString() {
        return "GetTwitchIngestServersBean{" +
                "serverBeanList=" + serverBeanList +
                '}';
    }

    public static class IngestServerBean {
        @SerializedName("_id")
        public int id;
        @SerializedName("availability")
        public int availability;
        /**
         * Because default is a Java keyword, SerializedName maps that JSON key onto isDefault
         * instead.
         */
        @SerializedName("default")
        public boolean isDefault;
        @SerializedName("name")
        public String name;
        @SerializedName("url_template")
        public String urlTemplate;
        @SerializedName("url_template_secure")
        public String urlTemplateSecure;
        @SerializedName("priority")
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
     * This stays null when the reply has no ingests key, and toString then shows
     * serverBeanList=null.
     */
    @SerializedName("ingests")
    public List<IngestServerBean> serverBeanList;
}
