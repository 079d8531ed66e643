/*
 * Models a JSON reply about the device LED mode: Gson fills head by its SerializedName keys,
 * giving code and msg for status and mode as an EnableState.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState

@Keep
data class GetDeviceLedModeResp(
    @b_2("head")
    val head: Head
) {
    @Keep
    data class Head(
        @b_2("msg")
        val msg: String,
        @b_2("fromId")
        val fromId: String,
        @b_2("code")
        val code: Int,
        @b_2("mode")
        val mode: EnableState
    )
}
