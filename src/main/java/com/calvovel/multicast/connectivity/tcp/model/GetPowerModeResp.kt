/*
 * Holds a Gson-parsed reply whose "head" object carries a message, a sender id and a code, plus
 * power settings: three BoolState flags and an integer standby time.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState

@Keep
data class GetPowerModeResp(
    @JsonKey("head")
    val head: Head,
) {
    /**
     * Each property is filled from the JSON key named in its annotation, so renaming a Kotlin
     * property does not change which key it reads.
     */
    @Keep
    data class Head(
        @JsonKey("msg")
        val msg: String,
        @JsonKey("fromId")
        val fromId: String,
        @JsonKey("code")
        val code: Int,
        @JsonKey("autoTurnOff")
        val autoTurnOff: BoolState,
        @JsonKey("standbyTime")
        val standbyTime: Int,
        @JsonKey("powerExternal")
        val powerExternal: BoolState,
        @JsonKey("startupByUsbCable")
        val startupByUsbCable: BoolState,
    )
}
