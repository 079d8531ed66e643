/*
 * Models a device-search reply whose single head object Gson fills from the JSON keys named by
 * @SerializedName; absent keys fall back to empty strings or zero. Both classes are Parcelable:
 * the outer class hands writing to its head, which writes its sixteen fields in a fixed order.
 * Reading back goes through the CREATOR objects, which must consume values in that same order.
 */
package com.calvovel.multicast.connectivity.udp.msg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchCalvovelDeviceResp(@SerializedName("head") val head: Head = Head()) : Parcelable {

    @Keep
    data class Head constructor(
            @SerializedName("msg") val msg: String = "",
            @SerializedName("fromID") val fromID: String = "",
            @SerializedName("code") val code: Int = 0,
            @SerializedName("deviceName") val deviceName: String = "",
            @SerializedName("deviceType") val deviceType: Int = 0,
            @SerializedName("ssid") val ssid: String = "",
            @SerializedName("ip") val ip: String = "",
            @SerializedName("port") val port: Int = 0,
            @SerializedName("wiredIP") val wiredIP: String = "",
            @SerializedName("version") val version: String = "",
            @SerializedName("isUsing") val isUsing: Int = 0,
            @SerializedName("rtspState") val rtspState: Int = 0,
            @SerializedName("battery") val battery: Int = 0,
            @SerializedName("ap") val ap: Int = 0,
            @SerializedName("charge") val charge: Int = 0,
            @SerializedName("wifiRssi") val wifiRssi: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Strings and ints are interleaved, so adding, removing or reordering a field here without
         * changing the reader in step shifts every later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(msg)
            dest.writeString(fromID)
            dest.writeInt(code)
            dest.writeString(deviceName)
            dest.writeInt(deviceType)
            dest.writeString(ssid)
            dest.writeString(ip)
            dest.writeInt(port)
            dest.writeString(wiredIP)
            dest.writeString(version)
            dest.writeInt(isUsing)
            dest.writeInt(rtspState)
            dest.writeInt(battery)
            dest.writeInt(ap)
            dest.writeInt(charge)
            dest.writeInt(wifiRssi)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Head> = HeadCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so the outer parcel layout is exactly the head's sixteen
        // values.
        head.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = SearchCalvovelDeviceRespCreator() as Parcelable.Creator<SearchCalvovelDeviceResp>
    }
}
