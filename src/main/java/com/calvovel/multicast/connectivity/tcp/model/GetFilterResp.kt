/*
 * Models a JSON reply about the filter: Gson fills head, whose filterType key becomes a FilterType
 * enum beside the code, msg and fromId fields.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType

@Keep
data class GetFilterResp(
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
        @b_2("filterType")
        val filterType: FilterType
    )
}
