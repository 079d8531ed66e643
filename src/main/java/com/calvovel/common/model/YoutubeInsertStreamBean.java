package com.calvovel.common.model;

import F5.b_2;

import java.util.List;

public class YoutubeInsertStreamBean {
    @b_2("etag")
    public String etag;
    /**
     * This stays null when never assigned; check that it is non-empty before reading the first
     * item's cdnBean.
     */
    @b_2("items")
    public List<Item> itemList;
    @b_2("kind")
    public String kind;


    public static class Item {
        @b_2("cdn")
        public CdnBean cdnBean;
        @b_2("etag")
        public String etag;
        @b_2("id")
        public String id;
        @b_2("kind")
        public String kind;
    }

    /**
     * This is declared in the outer class, not inside Item, which reaches it only through cdnBean.
     */
    public static class CdnBean {

        /**
         * frameRate and resolution are Strings, so they are kept as text, not numbers.
         */
        @b_2("frameRate")
        public String frameRate;
        @b_2("ingestionInfo")
        public IngestionInfoBean ingestionInfo;
        @b_2("ingestionType")
        public String ingestionType;
        @b_2("resolution")
        public String resolution;


        /**
         * Fields print in a different order from their declaration, and ingestionInfo prints
         * through its own toString.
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
         * This is nested in CdnBean and reached through ingestionInfo; any address field may stay
         * null if never assigned.
         */
        public static class IngestionInfoBean {
            @b_2("streamName")
            public String streamName;
            @b_2("ingestionAddress")
            public String ingestionAddress;
            /**
             * Backup addresses are separate fields, so a caller wanting a fallback must read them
             * explicitly.
             */
            @b_2("backupIngestionAddress")
            public String backupIngestionAddress;
            @b_2("rtmpsIngestionAddress")
            public String rtmpsIngestionAddress;
            @b_2("rtmpsBackupIngestionAddress")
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

    public static class SnippetBean {
        @b_2("publishedAt")
        public String publishedAt;
        @b_2("channelId")
        public String channelId;
        @b_2("title")
        public String title;
        @b_2("description")
        public String description;
        @b_2("isDefaultStream")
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
