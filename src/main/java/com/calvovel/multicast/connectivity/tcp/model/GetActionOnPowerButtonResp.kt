/*
 * Models the reply to a query for the power button action, which Gson fills from the nested "head"
 * JSON object.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as Json

import androidx.annotation.Keep

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction

@Keep
data class GetActionOnPowerButtonResp(@Json("head") val head: Head) {

    /**
     * Gson turns the "action" value into a PowerOnAction constant.
     */
    @Keep
    data class Head(
        @Json("msg") val msg: String,
        @Json("fromId") val fromId: String,
        @Json("code") val code: Int,
        @Json("action") val action: PowerOnAction
    )
}
