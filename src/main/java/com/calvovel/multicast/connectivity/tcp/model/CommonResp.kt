/*
 * Gson reads a general command reply into this model, and isSuccess reduces it to a yes-or-no
 * result.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as Json

import androidx.annotation.Keep

/**
 * 一般命令的回應由這class處理
 */
@Keep
data class CommonResp(
    @Json("head") val head: Head
) {
    /**
     * 處理完成時OK回應=32
     */
    val isSuccess get() = head.code == 32

    /**
     * code is an Int, so isSuccess compares it with 32 directly, and any other value, such as 31,
     * gives false.
     */
    @Keep
    data class Head(
        @Json("msg") val msg: String,
        @Json("fromId") val fromId: String,
        @Json("code") val code: Int
    )
}
