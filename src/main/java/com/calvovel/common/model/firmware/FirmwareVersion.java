/*
 * Holds one firmware description that Gson fills from JSON. Each public field is matched by the
 * key in its SerializedName annotation, not by its Java name, so the annotation strings are what
 * must agree with the JSON. Fields come as version, url and md5 strings for five parts (bt,
 * kernel, mic, mcu, app), plus a type string. A key missing from the JSON leaves its field null.
 * Implementing Serializable lets instances go through Java serialization.
 */
package com.calvovel.common.model.firmware;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmwareVersion implements Serializable {

    @SerializedName("type")
    public String type;

    @SerializedName("bt_version")
    public String btVer;

    @SerializedName("bt_url")
    public String btUrl;

    @SerializedName("bt_md5")
    public String btMd5;

    @SerializedName("kernel_version")
    public String kernelVer;

    @SerializedName("kernel_url")
    public String kernelUrl;

    @SerializedName("kernel_md5")
    public String kernelMd5;

    @SerializedName("mic_version")
    public String micVersion;

    @SerializedName("mic_url")
    public String micUrl;

    @SerializedName("mic_md5")
    public String micMd5;

    @SerializedName("mcu_version")
    public String mcuVer;

    @SerializedName("mcu_url")
    public String mcuUrl;

    @SerializedName("mcu_md5")
    public String mcuMd5;

    @SerializedName("app_version")
    public String appVer;

    @SerializedName("app_url")
    public String appUrl;

    @SerializedName("app_md5")
    public String appMd5;

    /**
     * Labels such as btVersion differ from both the field names and the JSON keys. A null field
     * prints as the word null between the quotes, e.g. btUrl='null'.
     */
    @Override
    public final String toString() {
        return "FirmwareVersion{" +
                "type='" + type + '\'' +
                ", btVersion='" + btVer + '\'' +
                ", btUrl='" + btUrl + '\'' +
                ", btMd5='" + btMd5 + '\'' +
                ", kernelVersion='" + kernelVer + '\'' +
                ", kernelUrl='" + kernelUrl + '\'' +
                ", kernelMd5='" + kernelMd5 + '\'' +
                ", micVersion='" + micVersion + '\'' +
                ", micUrl='" + micUrl + '\'' +
                ", micMd5='" + micMd5 + '\'' +
                ", mcuVersion='" + mcuVer + '\'' +
                ", mcuUrl='" + mcuUrl + '\'' +
                ", mcuMd5='" + mcuMd5 + '\'' +
                ", appVersion='" + appVer + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", appMd5='" + appMd5 + '\'' +
                '}';
    }
}
