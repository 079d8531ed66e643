package com.calvovel.multicast.connectivity.tcp.model

import androidx.annotation.Keep
import com.calvovel.multicast.connectivity.tcp.model.enums.LiveState
import com.google.gson.annotations.SerializedName

/**
 * Gson maps liveState by the serialized names of the LiveState constants. A string that matches
 * none of them gives null here, even though the type is non-null.
 */
@Keep
data class GetDeviceDirectLiveStateResp(
    @SerializedName("head") val head: Head,
) {
    /**
     * The head of response.
     *
     * @param msg The description message of the command execution result.
     * @param fromId Command code.
     * @param code Command execution result code.
     * @param liveState The receiving direct live state.
     *
     */
    @Keep
    data class Head(
        @SerializedName("msg") val msg: String,
        @SerializedName("fromId") val fromId: String,
        @SerializedName("code") val code: Int,
        @SerializedName("liveState") val liveState: LiveState
    )
}
