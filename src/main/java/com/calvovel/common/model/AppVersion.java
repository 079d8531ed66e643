/*
 * Gson maps snake_case JSON keys onto these update fields, and Serializable lets instances go
 * through Java object serialization.
 */
package com.calvovel.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersion implements Serializable {
    @SerializedName("app_md5")
    public String appMd5;
    @SerializedName("app_url")
    public String appUrl;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("type")
    public String type;
}
