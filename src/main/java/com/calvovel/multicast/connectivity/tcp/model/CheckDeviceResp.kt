/*
 * Gson reads a device check reply into this model, and every field sits inside the nested "head"
 * object.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as Json

import androidx.annotation.Keep

@Keep
data class CheckDeviceResp(@Json("head") val head: Head) {

    /**
     * Here code is a String, unlike the Int code in the other replies.
     */
    @Keep
    data class Head(
        @Json("msg") val msg: String,
        @Json("fromId") val fromId: String,
        @Json("code") val code: String,
        @Json("tag") val tag: String,
        @Json("client_ip_address") val clientIpAddress: String
    )

}
