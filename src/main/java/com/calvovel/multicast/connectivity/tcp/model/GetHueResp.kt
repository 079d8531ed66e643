/*
 * Maps a hue query reply: a "head" object with message, sender id, result code, current hue,
 * default and bounds.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

/**
 * 获取色调
 */
@Keep
data class GetHueResp(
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
                @b_2("value")
                val value:Int,
                @b_2("defaultValue")
                val defaultValue:Int,
                @b_2("minValue")
                val minValue: Int,
                @b_2("maxValue")
                val maxValue: Int,
        )
}
