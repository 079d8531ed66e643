/*
 * Gson-mapped shape of an online notice: a head object with msg, fromId, deviceName and code
 * strings. @Keep stops shrinking from stripping the fields Gson reads.
 */
package com.calvovel.multicast.connectivity.udp.msg

import com.google.gson.annotations.SerializedName as JsonName
import androidx.annotation.Keep

@Keep
data class OnlineNotice(
    @JsonName("head")
    val head: Head
) {
    @Keep
    data class Head(
        @JsonName("msg")
        val msg: String,
        @JsonName("fromId")
        val fromId: String,
        @JsonName("deviceName")
        val deviceName: String,
        @JsonName("code")
        val code: String
    )
}
