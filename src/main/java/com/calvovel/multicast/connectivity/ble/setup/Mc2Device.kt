/*
 * Models a camera device found over BLE or UDP and passes it between Android components as a
 * Parcelable. The outer Mc2Device holds identity plus three nested state types: DeviceState,
 * NetworkState and BroadcastStateBle. NetworkState in turn may hold a WifiItem. Each type writes
 * its own fields to a Parcel, and its CREATOR reads them back in the same order. Nullable nested
 * objects are framed by an int flag: 1 before the object, or a lone 0 in its place, so the reader
 * knows whether to call the nested creator. The Gson SerializedName keys, aliased as FieldKey,
 * name the JSON fields of the identity and state parts.
 */
package com.calvovel.multicast.connectivity.ble.setup

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.net.Network
import android.os.Parcel
import android.os.Parcelable
import com.calvovel.multicast.connectivity.udp.msg.SearchCalvovelDeviceResp
import com.google.gson.annotations.SerializedName as FieldKey

@SuppressLint("MissingPermission")
data class Mc2Device(
    @FieldKey("deviceId")
    var deviceId: String = "",
    @FieldKey("deviceName")
    var deviceName: String = "",
    @FieldKey("deviceState")
    var deviceState: DeviceState = DeviceState(),
    @FieldKey("networkState")
    var networkState: NetworkState = NetworkState(),

    @JvmField var bluetoothDevice: BluetoothDevice? = null,
    @Transient @JvmField var network: Network? = null,
    @JvmField var udpSearchState: SearchCalvovelDeviceResp? = null,
    @JvmField var bleSearchState: BroadcastStateBle? = null
) : Parcelable {

    /**
     * Network side of the device: type, IP, service port (2023 unless given) and the Wi-Fi it is
     * joined to. Its Parcel layout is networkType, networkIp, servicePort, then a 0/1 flag and,
     * after a 1, the WifiItem fields.
     */
    data class NetworkState(
        @FieldKey("networkType")
        val networkType: Int = 0,
        @FieldKey("networkIp")
        val networkIp: String? = null,
        @FieldKey("servicePort")
        val servicePort: Int = 2023,

        @FieldKey("wifiItem")
        val wifiItem: WifiItem? = null

    ) : Parcelable {
        /** The network type (networkType), as the device lists read it. */
        val type: Int get() = networkType

        /** The Wi-Fi network the camera is on, when it is on one. */
        val connectedWifi: WifiItem? get() = wifiItem

        /**
         * Reads in the exact order writeToParcel writes. The flag int decides whether WifiItem
         * fields follow, so a 0 leaves wifiItem null and consumes nothing more.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            wifiItem = if (parcel.readInt() != 0) {
                WifiItem.createFromParcel(parcel)
            } else null
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(networkType)
            dest.writeString(networkIp)
            dest.writeInt(servicePort)
            // A null wifiItem is written as a single 0, so the reader does not try to parse
            // WifiItem fields. After a 1, WifiItem writes its fields straight into the same
            // Parcel.
            if (wifiItem == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                wifiItem.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NetworkState> {
            override fun createFromParcel(parcel: Parcel): NetworkState {
                return NetworkState(parcel)
            }

            override fun newArray(size: Int): Array<NetworkState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Status reported by the device itself. Booleans travel through the Parcel as ints, 1 for true
     * and 0 for false, and the reader treats any non-zero int as true.
     */
    data class DeviceState(
        @FieldKey("deviceType")
        var deviceType: Int = 0,
        @FieldKey("isUsing")
        var isUsing: Boolean = false,
        @FieldKey("battery")
        var battery: Int = 100,
        @FieldKey("isCharging")
        var isCharging: Boolean = false,
        @FieldKey("hasAccessPwd")
        var hasAccessPwd: Boolean = false,
        @FieldKey("bleProtocolVer")
        var bleProtocolVer: Int = 0,
        @FieldKey("deviceVersion")
        var deviceVersion: String? = null
    ) : Parcelable {
        /** Whether another phone is using the camera, as the lists read it. */
        val isInUse: Boolean get() = isUsing

        /**
         * Read-only alias of battery, which defaults to 100 in the constructor.
         */
        val batteryLevel: Int get() = battery

        /**
         * Field order must match writeToParcel one to one: deviceType, isUsing, battery,
         * isCharging, hasAccessPwd, bleProtocolVer, deviceVersion. A new field has to go in at the
         * same position in both.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(deviceType)
            dest.writeInt(if (isUsing) 1 else 0)
            dest.writeInt(battery)
            dest.writeInt(if (isCharging) 1 else 0)
            dest.writeInt(if (hasAccessPwd) 1 else 0)
            dest.writeInt(bleProtocolVer)
            dest.writeString(deviceVersion)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeviceState> {
            override fun createFromParcel(parcel: Parcel): DeviceState {
                return DeviceState(parcel)
            }

            override fun newArray(size: Int): Array<DeviceState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State decoded from a BLE broadcast. It is a data class, but equals and hashCode are written
     * out because the generated ones would compare the wifiSsidEncrypted array by reference.
     */
    data class BroadcastStateBle(
        // Product ID
        val pid: Int,
        // 协议号
        val version: Int,
        // WIFI热点是否开启
        val isApOpened: Boolean,
        // 是否在充电
        val isCharging: Boolean,
        // WIFI是否连接
        val isConnectedWifi: Boolean,
        //设备是否正在使用中
        val isDeviceUsing: Boolean,
        // 是否设置了访问密码
        val hasAccessPwd: Boolean,
        // 有线网络是否连接
        val isWiredNetwork: Boolean,
        // 电池电量百分比(%)
        val battery: Int,
        // WIFI信号(dBM)
        val wifiRssi: Int,
        // wifi的ssid
        val wifiSsidEncrypted: ByteArray?,
        // uuid 便于识别设备
        val deviceUuid: String?
    ) : Parcelable {

        /**
         * Reads twelve values in writeToParcel order. createByteArray returns null when a null
         * array was written, which keeps wifiSsidEncrypted nullable across the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.createByteArray(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(pid)
            parcel.writeInt(version)
            parcel.writeInt(if (isApOpened) 1 else 0)
            parcel.writeInt(if (isCharging) 1 else 0)
            parcel.writeInt(if (isConnectedWifi) 1 else 0)
            parcel.writeInt(if (isDeviceUsing) 1 else 0)
            parcel.writeInt(if (hasAccessPwd) 1 else 0)
            parcel.writeInt(if (isWiredNetwork) 1 else 0)
            parcel.writeInt(battery)
            parcel.writeInt(wifiRssi)
            parcel.writeByteArray(wifiSsidEncrypted)
            parcel.writeString(deviceUuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares field by field. contentEquals on the nullable arrays treats two nulls as equal
         * and compares bytes otherwise, so a copy read from a Parcel equals its source.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BroadcastStateBle

            if (pid != other.pid) return false
            if (version != other.version) return false
            if (isApOpened != other.isApOpened) return false
            if (isCharging != other.isCharging) return false
            if (isConnectedWifi != other.isConnectedWifi) return false
            if (isDeviceUsing != other.isDeviceUsing) return false
            if (hasAccessPwd != other.hasAccessPwd) return false
            if (isWiredNetwork != other.isWiredNetwork) return false
            if (battery != other.battery) return false
            if (wifiRssi != other.wifiRssi) return false
            if (!wifiSsidEncrypted.contentEquals(other.wifiSsidEncrypted)) return false
            if (deviceUuid != other.deviceUuid) return false

            return true
        }

        /**
         * Folds the fields with the multiplier 31, matching equals. For example, pid 1 and version
         * 2 give 31*1+2 = 33 before the booleans are mixed in via their hashCode. The array adds
         * its content hash (0 when null), and a null deviceUuid adds 0.
         */
        override fun hashCode(): Int {
            var result = pid
            result = 31 * result + version
            result = 31 * result + isApOpened.hashCode()
            result = 31 * result + isCharging.hashCode()
            result = 31 * result + isConnectedWifi.hashCode()
            result = 31 * result + isDeviceUsing.hashCode()
            result = 31 * result + hasAccessPwd.hashCode()
            result = 31 * result + isWiredNetwork.hashCode()
            result = 31 * result + battery
            result = 31 * result + wifiRssi
            result = 31 * result + wifiSsidEncrypted.contentHashCode()
            result = 31 * result + if (deviceUuid != null) deviceUuid.hashCode() else 0
            return result
        }

        companion object CREATOR : Parcelable.Creator<BroadcastStateBle> {
            override fun createFromParcel(parcel: Parcel): BroadcastStateBle {
                return BroadcastStateBle(parcel)
            }

            override fun newArray(size: Int): Array<BroadcastStateBle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds an Mc2Device in the order writeToParcel writes it. The two strings are asserted
     * non-null, which holds for data from writeToParcel because deviceId and deviceName are
     * non-null. Each nullable search result is read only when its flag int is non-zero.
     */
    companion object CREATOR : Parcelable.Creator<Mc2Device> {
        override fun createFromParcel(parcel: Parcel): Mc2Device {
            return Mc2Device(
                parcel.readString()!!,
                parcel.readString()!!,
                DeviceState.createFromParcel(parcel),
                NetworkState.createFromParcel(parcel),
                parcel.readParcelable(BluetoothDevice::class.java.classLoader),
                parcel.readParcelable(Network::class.java.classLoader),
                if (parcel.readInt() != 0) SearchCalvovelDeviceResp.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) BroadcastStateBle.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Mc2Device?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns a copy with only networkState replaced. The other fields, including the
         * Bluetooth device and Network references, are shared with original. A null networkState
         * throws NullPointerException through the !! assertion.
         */
        @JvmStatic
        fun copyWithNetworkState(original: Mc2Device, networkState: NetworkState?): Mc2Device {
            return original.copy(networkState = networkState!!)
        }
    }

    /**
     * Lists every field, using the nested types' own toString; bluetoothDevice is printed under
     * the label device.
     */
    override fun toString(): String {
        return "Mc2Device(deviceId=$deviceId, deviceName=$deviceName, deviceState=$deviceState, networkState=$networkState, device=$bluetoothDevice, network=$network, udpSearchState=$udpSearchState, bleSearchState=$bleSearchState)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the identity strings first, then the two state objects inline without flags because
     * they are non-null. Next come the platform Parcelables, which writeParcelable frames itself,
     * and last each search result behind a 0/1 flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(deviceId)
            writeString(deviceName)
            deviceState.writeToParcel(this, flags)
            networkState.writeToParcel(this, flags)

            writeParcelable(bluetoothDevice, flags)
            writeParcelable(network, flags)

            // The flag tells CREATOR whether SearchCalvovelDeviceResp fields follow; its creator
            // is called only after a 1.
            if (udpSearchState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                udpSearchState!!.writeToParcel(this, flags)
            }

            // Same framing for the BLE broadcast state, written last so it is also read last.
            if (bleSearchState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bleSearchState!!.writeToParcel(this, flags)
            }
        }
    }
}
