/*
 * Maps a video stream push status reply: a "head" object with message, sender id, result code, the
 * push state and its address.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState

/**
 * 获取视频推流状态
 */
@Keep
data class GetOpenStreamStateResp(
        @b_2("head")
        val head: Head
)
{
        /**
         * openStreamAddress is the only nullable field here, so callers must handle a missing
         * address.
         */
        @Keep
        data class Head(
                @b_2("msg")
                val msg: String,
                @b_2("fromId")
                val fromId: String,
                @b_2("code")
                val code: Int,
                @b_2("openStreamState")
                val openStreamState: OpenStreamState,
                @b_2("openStreamAddress")
                val openStreamAddress: String?
        )
}
