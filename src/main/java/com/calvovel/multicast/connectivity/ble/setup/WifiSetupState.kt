/*
 * Holds the addresses and credentials returned by a Wi-Fi setup and carries them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: eight byte arrays, then the SSID and the password. Identity depends only on the device
 * MAC, so equals and hashCode both ignore the other fields. formatDeviceIp turns the raw IPv4
 * bytes into dotted text for the device's network state.
 */
package com.calvovel.multicast.connectivity.ble.setup

import android.os.Parcel
import android.os.Parcelable

/**
 * Address fields are raw bytes as received, and only password may be null.
 */
class WifiSetupState(
    val switchBssid: ByteArray,
    val switchIp: ByteArray,
    val deviceMac: ByteArray,
    val deviceIp: ByteArray,
    val deviceIpv6: ByteArray,
    val subnetMask: ByteArray,
    val dnsAddress: ByteArray,
    val dnsAddress2: ByteArray,
    val ssid: String,
    val password: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format, so reordering or adding a field here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(this.switchBssid)
        parcel.writeByteArray(this.switchIp)
        parcel.writeByteArray(this.deviceMac)
        parcel.writeByteArray(this.deviceIp)
        parcel.writeByteArray(this.deviceIpv6)
        parcel.writeByteArray(this.subnetMask)
        parcel.writeByteArray(this.dnsAddress)
        parcel.writeByteArray(this.dnsAddress2)
        parcel.writeString(this.ssid)
        parcel.writeString(this.password)
    }
    
    fun formatDeviceIp(): String {
        return sequenceOf(deviceIp)
            .flatMap { it.asList() }
            .map { (it.toInt() and 0xFF).toString() }
            .joinToString(".")
    }

    /**
     * Two states with the same device MAC are equal even if their IPs, SSIDs or passwords differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiSetupState

        if (!deviceMac.contentEquals(other.deviceMac)) return false

        return true
    }

    /**
     * Hashes only the MAC contents, matching equals, so equal states land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return deviceMac.contentHashCode()
    }

    override fun toString(): String {
        return "WifiSetupState(" +
                "switchBssid=${switchBssid.contentToString()}" +
                ", switchIp=${switchIp.contentToString()}" +
                ", deviceMac=${deviceMac.contentToString()}" +
                ", deviceIp=${deviceIp.contentToString()}" +
                ", deviceIpv6=${deviceIpv6.contentToString()}" +
                ", subnetMask=${subnetMask.contentToString()}" +
                ", dnsAddress=${dnsAddress.contentToString()}" +
                ", dnsAddress2=${dnsAddress2.contentToString()}" +
                ", ssid=$ssid" +
                ", password=$password" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<WifiSetupState> {

        /**
         * Arrays written by writeToParcel are never null, so the assertions hold for parcels
         * produced by this class. A null SSID is read back as an empty string, while a null
         * password stays null.
         */
        override fun createFromParcel(parcel: Parcel): WifiSetupState {
            return WifiSetupState(
                switchBssid = parcel.createByteArray()!!,
                switchIp = parcel.createByteArray()!!,
                deviceMac = parcel.createByteArray()!!,
                deviceIp = parcel.createByteArray()!!,
                deviceIpv6 = parcel.createByteArray()!!,
                subnetMask = parcel.createByteArray()!!,
                dnsAddress = parcel.createByteArray()!!,
                dnsAddress2 = parcel.createByteArray()!!,
                ssid = parcel.readString().orEmpty(),
                password = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<WifiSetupState?> {
            return arrayOfNulls(size)
        }
    }

}
