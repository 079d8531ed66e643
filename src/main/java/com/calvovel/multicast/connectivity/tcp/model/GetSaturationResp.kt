/*
 * Holds a Gson-parsed saturation reply whose "head" object carries a message, a sender id, a code,
 * and the current, default, minimum and maximum integer values.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

@Keep
data class GetSaturationResp(
    @JsonKey("head")
    val head: Head,
) {
    /**
     * Gson does not compare these fields with each other, so nothing here ensures that value lies
     * between minValue and maxValue.
     */
    @Keep
    data class Head(
        @JsonKey("msg")
        val msg: String,
        @JsonKey("fromId")
        val fromId: String,
        @JsonKey("code")
        val code: Int,
        @JsonKey("value")
        val value: Int,
        @JsonKey("defaultValue")
        val defaultValue: Int,
        @JsonKey("minValue")
        val minValue: Int,
        @JsonKey("maxValue")
        val maxValue: Int,
    )
}
