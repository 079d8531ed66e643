/*
 * Gson target for a notice whose "head" object carries msg, fromId, code and an integer index.
 */
package com.calvovel.multicast.connectivity.tcp.model.notice

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class MicChanged(
    @b_2("head")
    val head: Head
){
    @Keep
    data class Head(
        @b_2("msg")val msg: String,
        @b_2("fromId")val fromId: String,
        @b_2("code")val code: Int,
        @b_2("index")val index: Int
    )
}
