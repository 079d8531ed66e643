/*
 * Models the reply to an auto wide shot query, which Gson fills from the nested "head" JSON
 * object.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as Json

import androidx.annotation.Keep

import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState

@Keep
data class GetAutoWideShotResp(@Json("head") val head: Head) {

    /**
     * Gson turns the "on" value into a BoolState constant.
     */
    @Keep
    data class Head(
        @Json("msg") val msg: String,
        @Json("fromId") val fromId: String,
        @Json("code") val code: Int,
        @Json("on") val on: BoolState
    )
}
