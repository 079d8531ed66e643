/*
 * Describes one Wi-Fi network: its name and BSSID, signal and frequency, whether it is encrypted
 * or paired, the password the app stores for it, and whether it is the device's own hotspot.
 * Identity is the BSSID alone, compared without regard to case. Lists and sets therefore treat two
 * entries for the same access point as one item even when the name or signal differ. The item
 * travels as JSON through the Gson keys and as a Parcelable, where CREATOR reads fields in the
 * order writeToParcel writes them.
 */
package com.calvovel.multicast.connectivity.ble.setup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldKey
import java.util.Locale

data class WifiItem(
    // wifi的名称
    @FieldKey("ssid")
    val ssid: String,
    // wifi的bssid
    @FieldKey("bssid")
    val bssid: String,
    // bssid的byte数组
    @FieldKey("bssidArray")
    val bssidArray: ByteArray,
    // 是否加密
    @FieldKey("isEncrypted")
    val isEncrypted: Boolean,
    // 是否配对
    @FieldKey("isPaired")
    var isPaired: Boolean,
    // 信号
    @FieldKey("rssi")
    val rssi: Int,
    // 无线电频率
    @FieldKey("frequency")
    val frequency: Int,
    // app本地储存的该wifi的密码
    @FieldKey("password")
    var password: String? = null,
    // 是否是当前的设备提供的热点
    @FieldKey("isDeviceOwnAp")
    var isDeviceOwnAp: Boolean = false,
) : Parcelable {

    /**
     * Equality ignores every field except bssid. For example, "aa:bb:cc:dd:ee:ff" equals
     * "AA:BB:CC:DD:EE:FF", even with a different rssi or password. Locale.ROOT keeps the
     * upper-casing the same under any device locale.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WifiItem

        // use bssid to compare
        return bssid.uppercase(Locale.ROOT) == other.bssid.uppercase(Locale.ROOT)
    }

    /**
     * Hashes the same upper-cased bssid that equals compares, so equal items land in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return bssid.uppercase(Locale.ROOT).hashCode()
    }

    /**
     * contentToString prints the bytes of bssidArray rather than the array reference.
     */
    override fun toString(): String {
        return "WifiItem(ssid=$ssid, bssid=$bssid, bssidArray=${bssidArray.contentToString()}, isEncrypted=$isEncrypted, isPaired=$isPaired, rssi=$rssi, frequency=$frequency, password=$password, isDeviceOwnAp=$isDeviceOwnAp)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(bssid)
        dest.writeByteArray(bssidArray)
        dest.writeInt(if (isEncrypted) 1 else 0)
        dest.writeInt(if (isPaired) 1 else 0)
        dest.writeInt(rssi)
        dest.writeInt(frequency)
        dest.writeString(password)
        dest.writeInt(if (isDeviceOwnAp) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WifiItem> {
        /**
         * ssid, bssid and bssidArray are asserted non-null, so a null in those positions throws.
         * password stays nullable. The read order matches writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): WifiItem {
            return WifiItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createByteArray()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WifiItem?> {
            return arrayOfNulls(size)
        }
    }

}
