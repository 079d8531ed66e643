/*
 * Groups one device's camera state, control socket client and media player inside a DeviceWrapper,
 * and lets that group be passed between Android components. Only the camera id is written to a
 * parcel. Reading it back fetches the live bundle with that id from DeviceManager and shares its
 * wrapper. Equality and the hash code both depend only on the camera device, so two bundles over
 * the same camera compare equal.
 */
package com.calvovel.multicast.ui.jni

import android.net.Network
import android.os.Parcel
import android.os.Parcelable

import device.session.ControlServiceWrapper as SocketClient
import device.session.SocketConfig

class DeviceBundle : Parcelable {

    // Only the camera id is parcelled; the bundle itself is looked up again in DeviceManager
    constructor(parcel: Parcel) {
        // A bundle with this id must be registered in DeviceManager when the parcel is read, or
        // the non-null assertion throws. The new object reuses that bundle's wrapper instead of
        // opening new connections.
        val deviceBundle = DeviceManager.getDeviceBundle(parcel.readString() ?: "")!!
        deviceWrapper = deviceBundle.deviceWrapper
    }

    constructor(cameraDevice: CameraDevice, socketClient: SocketClient, mediaPlayer: MediaPlayer) {
        deviceWrapper = DeviceWrapper(cameraDevice, socketClient, mediaPlayer)
    }

    /**
     * Builds a fresh set of parts for a device at an address; the socket client and the player are
     * both given the network, which may be null.
     */
    constructor(deviceId: String, ipAddress: String, network: Network?) {
        val cacheCameraDevice = CameraDevice(deviceId, ipAddress)
        val socketClient = SocketClient(SocketConfig(ipAddress, network))
        val mediaPlayer =
            MediaPlayer().apply {
                setNetwork(network)
                setAudioMuteOnly(true)
            }
        deviceWrapper = DeviceWrapper(cacheCameraDevice, socketClient, mediaPlayer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeviceBundle
        if (cameraDevice != other.cameraDevice) return false
        return true
    }

    /**
     * Mutable so the parcel constructor can adopt an existing wrapper; the three getters below
     * always read through whichever wrapper is current.
     */
    var deviceWrapper: DeviceWrapper

    val cameraDevice: CameraDevice get() = deviceWrapper.cameraDevice
    val socketClient: SocketClient get() = deviceWrapper.socketClient
    val mediaPlayer: MediaPlayer get() = deviceWrapper.mediaPlayer

    override fun hashCode(): Int {
        return cameraDevice.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cameraDevice.cameraId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceBundle> {
        override fun createFromParcel(parcel: Parcel): DeviceBundle {
            return DeviceBundle(parcel)
        }

        override fun newArray(size: Int): Array<DeviceBundle?> {
            return arrayOfNulls(size)
        }
    }
}
