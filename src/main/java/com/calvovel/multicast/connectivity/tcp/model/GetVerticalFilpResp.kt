/*
 * Gson fills this vertical-flip reply from JSON whose "head" object holds the status fields msg,
 * fromId and code plus the flip state.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState

@Keep
data class GetVerticalFilpResp(@field:b_2("head")
                               val head: Head) {
    /**
     * Head reads the state key straight into an EnableState value.
     */
    @Keep
    data class Head(
        @field:b_2("msg")
        val msg: String,
        @field:b_2("fromId")
        val fromId: String,
        @field:b_2("code")
        val code: Int,
        @field:b_2("state")
        val state: EnableState,
    )
}
