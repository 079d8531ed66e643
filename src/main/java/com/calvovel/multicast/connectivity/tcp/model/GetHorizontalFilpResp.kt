/*
 * Maps a JSON reply whose single "head" object carries a message, sender id, result code and
 * mirroring enable state.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState

/**
 * 获取镜像返回数据
 */
@Keep
data class GetHorizontalFilpResp(
        @b_2("head")
        val head: Head
)
{
        /**
         * Each field is filled from the JSON key named in its annotation.
         */
        @Keep
        data class Head(
                @b_2("msg")
                val msg: String,
                @b_2("fromId")
                val fromId: String,
                @b_2("code")
                val code: Int,
                @b_2("state")
                val state: EnableState
        )
}
