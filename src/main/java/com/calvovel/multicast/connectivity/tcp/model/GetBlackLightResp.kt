/*
 * Models a reply that reports a current setting together with its default and limits, read by Gson
 * from the nested "head" object.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as Json

import androidx.annotation.Keep

@Keep
data class GetBlackLightResp(@Json("head") val head: Head) {

    /**
     * Nothing here checks that value lies between minValue and maxValue.
     */
    @Keep
    data class Head(
        @Json("msg") val msg: String,
        @Json("fromId") val fromId: String,
        @Json("code") val code: Int,
        @Json("value") val value: Int,
        @Json("defaultValue") val defaultValue: Int,
        @Json("minValue") val minValue: Int,
        @Json("maxValue") val maxValue: Int
    )
}
