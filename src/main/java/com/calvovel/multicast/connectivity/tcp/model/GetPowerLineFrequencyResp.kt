/*
 * Holds a Gson-parsed reply whose "head" object carries a message, a sender id, a code and a
 * power-line frequency value mapped onto the PowerLineFrequency enum.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency

@Keep
data class GetPowerLineFrequencyResp(
    @JsonKey("head")
    val head: Head,
) {
    @Keep
    data class Head(
        @JsonKey("msg")
        val msg: String,
        @JsonKey("fromId")
        val fromId: String,
        @JsonKey("code")
        val code: Int,
        @JsonKey("value")
        val value: PowerLineFrequency,
    )
}
