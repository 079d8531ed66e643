/*
 * Gson fills this white-balance reply from JSON whose "head" object holds the status fields msg,
 * fromId and code plus the numeric setting with its default and limits.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class GetWhiteBalanceResp(@field:b_2("head")
                               val head: Head) {
    /**
     * Nothing in this class checks that value lies between minValue and maxValue.
     */
    @Keep
    data class Head(
        @field:b_2("msg")
        val msg: String,
        @field:b_2("fromId")
        val fromId: String,
        @field:b_2("code")
        val code: Int,
        @field:b_2("value")
        val value: Int,
        @field:b_2("defaultValue")
        val defaultValue: Int,
        @field:b_2("minValue")
        val minValue: Int,
        @field:b_2("maxValue")
        val maxValue: Int,
    )
}
