package com.calvovel.common.model;

import F5.b_2;

import java.io.Serializable;

/**
 * Every field, including appVersion, is a String, so no numeric ordering is implied.
 */
public class AppVersion implements Serializable {
    @b_2("app_md5")
    public String appMd5;
    @b_2("app_url")
    public String appUrl;
    @b_2("app_version")
    public String appVersion;
    @b_2("type")
    public String type;
}
