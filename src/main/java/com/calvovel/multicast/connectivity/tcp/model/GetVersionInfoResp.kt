/*
 * Gson fills this version-info reply from JSON whose "head" object holds the status fields msg,
 * fromId and code plus one version string per component.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class GetVersionInfoResp(@field:b_2("head")
                              val head: Head) {
    @Keep
    data class Head(
        @field:b_2("msg")
        val msg: String,
        @field:b_2("fromId")
        val fromId: String,
        @field:b_2("code")
        val code: Int,
        @field:b_2("kernelVersion")
        val kernelVersion: String,
        @field:b_2("appVersion")
        val appVersion: String,
        @field:b_2("btVersion")
        val btVersion: String,
        @field:b_2("mcuVersion")
        val mcuVersion: String,
        @field:b_2("micVersion")
        val micVersion: String,
    )
}
