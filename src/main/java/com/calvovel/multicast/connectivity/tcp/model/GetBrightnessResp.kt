package com.calvovel.multicast.connectivity.tcp.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBrightnessResp(
    @SerializedName("head") val head: Head,
) {
    /**
     * 响应头。
     *
     * @param msg 命令執行結果描述信息。
     * @param fromId 命令編碼。
     * @param code 命令執行結果狀態碼。
     * @param value 當前使用的亮度值。
     * @param defaultValue 默認亮度值。
     * @param minValue 最低可設置的亮度值。
     * @param maxValue 最高可設置的亮度值。
     *
     */
    @Keep
    data class Head(
        @SerializedName("msg") val msg: String,
        @SerializedName("fromId") val fromId: String,
        @SerializedName("code") val code: Int,
        @SerializedName("value") val value: Int,
        @SerializedName("defaultValue") val defaultValue: Int,
        @SerializedName("minValue") val minValue: Int,
        @SerializedName("maxValue") val maxValue: Int
    )
}
