/*
 * Gson target for a device-info notice whose JSON nests every field under a "head" object.
 */
package com.calvovel.multicast.connectivity.tcp.model.notice

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class DeviceInfoChanged(
    @b_2("head")
    val head: Head
){
    /**
     * The four nullable fields may be missing from a notice, and keys absent from the JSON leave
     * them null.
     */
    @Keep
    data class Head(
        @b_2("msg")val msg: String,
        @b_2("fromId")val fromId: String,
        @b_2("code")val code: Int,
        @b_2("record")val record: Int? = null,
        @b_2("sdExisted")val sdExisted: Int? = null,
        @b_2("battery")val battery: Int? = null,
        @b_2("rssi")val rssi: Int? = null
    )
}
