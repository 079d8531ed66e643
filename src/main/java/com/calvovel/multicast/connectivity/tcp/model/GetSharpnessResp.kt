/*
 * Holds a Gson-parsed sharpness reply with the same head layout as the saturation reply: a
 * message, a sender id, a code, and the current, default, minimum and maximum values.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

@Keep
data class GetSharpnessResp(
    @JsonKey("head")
    val head: Head,
) {
    /**
     * A key missing from the JSON leaves its Int at zero, because Gson builds the object without
     * running this constructor.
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
