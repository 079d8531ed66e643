/*
 * Models a JSON object with a "head" part and a "body" part as nested data classes that Gson fills
 * by reflection. Each JSON key is matched through the SerializedName annotation, imported under
 * the alias JsonKey.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as JsonKey

import androidx.annotation.Keep

@Keep
data class GetDeviceInfoResp(
    @JsonKey("head")
    val head: Head,
    @JsonKey("body")
    val body: Body,
) {
    /**
     * Head holds the message text, sender id and numeric code; it has the same first fields as
     * GetDeviceLedBrightnessResp.Head, but the two are separate classes and cannot be swapped for
     * each other.
     */
    @Keep
    data class Head(
        @JsonKey("msg")
        val msg: String,
        @JsonKey("fromId")
        val fromId: String,
        @JsonKey("code")
        val code: Int,
    )

    /**
     * The JSON key "SN" maps to the property sN. Many of the state fields are Int rather than
     * Boolean, so callers compare numbers, and totalSpace and usedSpace are Double, so fractional
     * values are kept.
     */
    @Keep
    data class Body(
        @JsonKey("SN")
        val sN: String,
        @JsonKey("deviceType")
        val deviceType: Int,
        @JsonKey("deviceName")
        val deviceName: String,
        @JsonKey("version")
        val version: String,
        @JsonKey("battery")
        val battery: Int,
        @JsonKey("wifiSsid")
        val wifiSsid: String,
        @JsonKey("wifiRssi")
        val wifiRssi: Int,
        @JsonKey("wifiSecurity")
        val wifiSecurity: Int,
        @JsonKey("wifiState")
        val wifiState: Int,
        @JsonKey("ip")
        val ip: String,
        @JsonKey("wifiMac")
        val wifiMac: String,
        @JsonKey("wiredMac")
        val wiredMac: String,
        @JsonKey("btMac")
        val btMac: String,
        @JsonKey("recordState")
        val recordState: Int,
        @JsonKey("needPassword")
        val needPassword: Int,
        @JsonKey("totalSpace")
        val totalSpace: Double,
        @JsonKey("usedSpace")
        val usedSpace: Double,
        @JsonKey("sdExisted")
        val sdExisted: Int,
        @JsonKey("mic")
        val mic: Int,
        @JsonKey("charge")
        val charge: Int,
        @JsonKey("voiceIA")
        val voiceIA: Int,
        @JsonKey("openStreamState")
        val openStreamState: Int,
        @JsonKey("openStreamAddress")
        val openStreamAddress: String,
        @JsonKey("isUsing")
        val isUsing: Int,
        @JsonKey("networkType")
        val networkType: Int,
        @JsonKey("ap")
        val ap: Int,
        @JsonKey("wiredIP")
        val wiredIP: String,
        @JsonKey("country")
        val country: String,
    )
}
