package com.calvovel.multicast.connectivity.tcp.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same shape as the brightness response. Gson skips the constructor here, so a key missing from
 * the JSON leaves a String field null and an Int field zero, despite the non-null Kotlin types.
 */
@Keep
data class GetContrastResp(@SerializedName("head") val head: Head) {
    /**
     * The head of response.
     *
     * @param msg The description message of the command execution result.
     * @param fromId Command code.
     * @param code Command execution result code.
     * @param value The contrast value used now.
     * @param defaultValue The default contrast value.
     * @param minValue The minimum configurable contrast value.
     * @param maxValue The maximum configurable contrast value.
     *
     */
    @Keep
    data class Head(
        @SerializedName("msg") val msg: String,
        @SerializedName("fromId") val fromId: String,
        @SerializedName("code") val code: Int,
        @SerializedName("value") val value: Int,
        @SerializedName("defaultValue") val defaultValue: Int,
        @SerializedName("minValue") val minValue: Int,
        @SerializedName("maxValue") val maxValue: Int
    )
}
