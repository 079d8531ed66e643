/*
 * Gson maps a JSON reply whose items array describes streams, and each Item carries a cdn object.
 * Inside it, ingestionInfo holds the stream name plus the plain and rtmps ingestion addresses
 * along with their backups. Getting an address means walking itemList, then Item.cdnBean, then
 * ingestionInfo, and each of these is null when its key is missing.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeInsertStreamBean {
    @SerializedName("etag")
    public String etag;
    @SerializedName("items")
    public List<Item> itemList;
    @SerializedName("kind")
    public String kind;


    /**
     * This is one element of items, and the JSON key cdn maps onto the Java field cdnBean. Item
     * has no toString, so printing itemList shows default object identities.
     */
    public static class Item {
        @SerializedName("cdn")
        public CdnBean cdnBean;
        @SerializedName("etag")
        public String etag;
        @SerializedName("id")
        public String id;
        @SerializedName("kind")
        public String kind;
    }

    /**
     * CdnBean is declared in the outer class rather than inside Item, yet Gson still resolves it
     * as the type of Item.cdnBean.
     */
    public static class CdnBean {

        @SerializedName("frameRate")
        public String frameRate;
        @SerializedName("ingestionInfo")
        public IngestionInfoBean ingestionInfo;
        @SerializedName("ingestionType")
        public String ingestionType;
        @SerializedName("resolution")
        public String resolution;


        /**
         * Fields print in a different order from their declaration. The ingestionInfo field is
         * shown through IngestionInfoBean.toString wrapped in quotes, or as 'null' when it is
         * absent.
         */
        @Override
        public String toString() {
            return "CdnBean{" +
                    "ingestionType='" + ingestionType + '\'' +
                    ", ingestionInfo='" + ingestionInfo + '\'' +
                    ", resolution='" + resolution + '\'' +
                    ", frameRate='" + frameRate + '\'' +
                    '}';
        }

        /**
         * These JSON keys are already camelCase, so each SerializedName matches its field name
         * exactly.
         */
        public static class IngestionInfoBean {
            @SerializedName("streamName")
            public String streamName;
            @SerializedName("ingestionAddress")
            public String ingestionAddress;
            @SerializedName("backupIngestionAddress")
            public String backupIngestionAddress;
            @SerializedName("rtmpsIngestionAddress")
            public String rtmpsIngestionAddress;
            @SerializedName("rtmpsBackupIngestionAddress")
            public String rtmpsBackupIngestionAddress;

            @Override
            public String toString() {
                return "IngestionInfoBean{" +
                        "streamName='" + streamName + '\'' +
                        ", ingestionAddress='" + ingestionAddress + '\'' +
                        ", backupIngestionAddress='" + backupIngestionAddress + '\'' +
                        ", rtmpsIngestionAddress='" + rtmpsIngestionAddress + '\'' +
                        ", rtmpsBackupIngestionAddress='" + rtmpsBackupIngestionAddress + '\'' +
                        '}';
            }
        }
    }

    /**
     * The publishedAt value stays a raw String, since Gson does no date parsing for it, and a
     * missing isDefaultStream reads as false.
     */
    public static class SnippetBean {
        @SerializedName("publishedAt")
        public String publishedAt;
        @SerializedName("channelId")
        public String channelId;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("isDefaultStream")
        public boolean isDefaultStream;

        @Override
        public String toString() {
            return "SnippetBean{" +
                    "publishedAt='" + publishedAt + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", isDefaultStream=" + isDefaultStream +
                    '}';
        }
    }
}
