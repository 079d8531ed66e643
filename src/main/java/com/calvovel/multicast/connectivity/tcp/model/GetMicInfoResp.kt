/*
 * Maps a microphone info reply whose "head" object carries message, sender id, result code, the
 * microphone type under key "index" and an ns integer.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.MicType

/**
 * 获取麦克风信息
 */
@Keep
data class GetMicInfoResp(
        @b_2("head")
        val head: Head
)
{
        /**
         * The "index" key maps to a MicType field, not a plain number.
         */
        @Keep
        data class Head(
                @b_2("msg")
                val msg: String,
                @b_2("fromId")
                val fromId: String,
                @b_2("code")
                val code: Int,
                @b_2("index")
                val index: MicType,
                @b_2("ns")
                val ns: Int
        )
}
