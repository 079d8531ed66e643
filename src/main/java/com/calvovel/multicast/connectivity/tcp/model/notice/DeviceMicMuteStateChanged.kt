/*
 * Gson target for a microphone mute-state notice read from a JSON "head" object, with @Keep
 * stopping code shrinking from removing the classes.
 */
package com.calvovel.multicast.connectivity.tcp.model.notice

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class DeviceMicMuteStateChanged(
    @b_2("head")
    val head: Head
){
    @Keep
    data class Head(
        @b_2("msg")val msg: String,
        @b_2("fromId")val fromId: String,
        @b_2("code")val code: Int,
        @b_2("state")val state: Int
    )
}
