/*
 * Models the reply to an auto flip query, which Gson fills from the nested "head" JSON object.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as Json

import androidx.annotation.Keep

import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState

@Keep
data class GetAutoFilpResp(@Json("head") val head: Head) {

    /**
     * Gson turns the "state" value into an EnableState constant.
     */
    @Keep
    data class Head(
        @Json("msg") val msg: String,
        @Json("fromId") val fromId: String,
        @Json("code") val code: Int,
        @Json("state") val state: EnableState
    )
}
