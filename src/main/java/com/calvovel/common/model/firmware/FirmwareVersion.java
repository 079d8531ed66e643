package com.calvovel.common.model.firmware;

import F5.b_2;

import java.io.Serializable;

/**
 * Holds a version, a download url and an md5 for each of five components: bt, kernel, mic, mcu and
 * app. Fields start as null, and nothing here checks that a version has its url and md5.
 */
public class FirmwareVersion implements Serializable {

    @b_2("type")
    public String type;

    @b_2("bt_version")
    public String btVer;

    @b_2("bt_url")
    public String btUrl;

    @b_2("bt_md5")
    public String btMd5;

    @b_2("kernel_version")
    public String kernelVer;

    @b_2("kernel_url")
    public String kernelUrl;

    @b_2("kernel_md5")
    public String kernelMd5;

    @b_2("mic_version")
    public String micVersion;

    @b_2("mic_url")
    public String micUrl;

    @b_2("mic_md5")
    public String micMd5;

    @b_2("mcu_version")
    public String mcuVer;

    @b_2("mcu_url")
    public String mcuUrl;

    @b_2("mcu_md5")
    public String mcuMd5;

    @b_2("app_version")
    public String appVer;

    @b_2("app_url")
    public String appUrl;

    @b_2("app_md5")
    public String appMd5;

    /**
     * The labels here are longer than some field names (btVersion for btVer, mcuVersion for
     * mcuVer), so search logs by these labels, not by field names.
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
