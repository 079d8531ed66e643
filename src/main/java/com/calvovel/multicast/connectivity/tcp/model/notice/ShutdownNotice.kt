/*
 * Gson target for a shutdown notice nested under a JSON "head" object.
 */
package com.calvovel.multicast.connectivity.tcp.model.notice

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class ShutdownNotice(
    @b_2("head")
    val head: Head
){
    /**
     * Here code is a String, unlike the Int code in the other notice heads.
     */
    @Keep
    data class Head(
        @b_2("msg")val msg: String,
        @b_2("fromId")val fromId: String,
        @b_2("code")val code: String,
        @b_2("type")val type: Int
    )
}
