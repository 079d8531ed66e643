/*
 * Models a JSON reply that has only a "head" object, which Gson fills by reflection.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as JsonKey

import androidx.annotation.Keep

@Keep
data class GetDeviceLedBrightnessResp(
    @JsonKey("head")
    val head: Head,
) {
    /**
     * Since there is no body, brightness sits inside head itself, next to code.
     */
    @Keep
    data class Head(
        @JsonKey("msg")
        val msg: String,
        @JsonKey("fromId")
        val fromId: String,
        @JsonKey("code")
        val code: Int,
        @JsonKey("brightness")
        val brightness: Int
    )
}
