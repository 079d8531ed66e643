/*
 * Models a JSON reply about HDR: Gson fills head, where state is an EnableState and code, msg and
 * fromId carry the reply status.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState

@Keep
data class GetHdrResp(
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
        @b_2("state")
        val state: EnableState
    )
}
