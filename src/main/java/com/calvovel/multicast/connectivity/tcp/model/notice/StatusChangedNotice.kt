/*
 * Gson target for a status notice whose head, unlike the other notices, has no fromId and holds
 * battery, charge and rssi as non-null integers.
 */
package com.calvovel.multicast.connectivity.tcp.model.notice

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class StatusChangedNotice(
    @b_2("head")
    val head: Head
){
    @Keep
    data class Head(
        @b_2("msg")val msg: String,
        @b_2("battery")val battery: Int,
        @b_2("charge")val charge: Int,
        @b_2("rssi")val rssi: Int,
        @b_2("code")val code: Int
    )
}
