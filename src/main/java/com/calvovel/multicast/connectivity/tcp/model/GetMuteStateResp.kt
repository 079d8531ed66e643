/*
 * Maps a mute state reply: one "head" object with message, sender id, result code and a BoolState
 * mute flag.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState

/**
 * 获取mute状态
 */
@Keep
data class GetMuteStateResp(
        @b_2("head")
        val head: Head
)
{
        @Keep
        data class Head(
                @b_2("msg")
                val msg: String,
                @b_2("fromId")
                val fromId: String,
                @b_2("code")
                val code: Int,
                @b_2("state")
                val state: BoolState
        )
}
