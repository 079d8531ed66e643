/*
 * Holds the client-side picture of one camera: fixed identity (id and IP address), mutable flags
 * for cropping, detection and SD card space, a connection phase, and a DeviceState snapshot.
 * DeviceState and the types nested in it are immutable data classes with defaults for every field
 * except FirmwareVersion's, so a state change means assigning a new instance (for example via
 * copy) to the var deviceState. FirmwareVersion alone is Parcelable, so it can travel through an
 * Android Parcel.
 */
package com.calvovel.multicast.ui.jni

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType
import com.calvovel.multicast.connectivity.tcp.model.enums.Metering
import com.calvovel.multicast.connectivity.tcp.model.enums.MicType
import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode

/**
 * Only cameraId and ipAddress are fixed after construction; every other property can be reassigned
 * by any holder. isCropping and cropRect are set independently, so the class does not require a
 * rect while isCropping is true.
 */
class CameraDevice (
    val cameraId: String,
    val ipAddress: String,
    var isCropping: Boolean = false,
    var cropRect: RectF? = null,
    var isDetecting: Boolean = false,
    var sDCardInsufficient: Boolean = false,
    var deviceState: DeviceState = DeviceState(),
    var connectState: ConnectState = ConnectState.DISCONNECTED
    ) {

    /**
     * A new CameraDevice starts in DISCONNECTED unless the caller passes another phase.
     */
    enum class ConnectState {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    /**
     * battery and rssi start at -1, a value present before any report arrives; strings start empty
     * and firmwareVersion stays null until one is supplied.
     */
    data class DeviceState(
        val isRecording: Boolean = false,
        val isPushing: Boolean = false,
        val isCharging: Boolean = false,
        val isMute: Boolean = false,
        val sdExisted: Boolean = false,
        val battery: Int = -1,
        val rssi: Int = -1,
        val firmwareVersion: FirmwareVersion? = null,
        val networkType: NetworkType = NetworkType.Invalid,
        val micType: MicType = MicType.Builtin,
        val wifiSsid: String = "",
        val wifiMac: String = "",
        val btMac: String = "",
        val serialNum: String = "",
        val version: String = "",
        val usedSpace: Double = 0.0,
        val totalSpace: Double = 0.0,
        val deviceName: String = "",
        val needPassword: Boolean = false,
        val imageState: ImageState = ImageState(),
        val powerOnAction: PowerOnAction = PowerOnAction.None,
        val frontLightState: LightState = LightState(),
        val backLightState: LightState = LightState(),
        val powerState: PowerState = PowerState(),
        val exStreamState: ExternalStreamState = ExternalStreamState()
    )

    data class ExternalStreamState(
        val streamState: OpenStreamState = OpenStreamState.None,
        val streamAddress: String = ""
    )

    /**
     * Nothing here clamps value into minValue..maxValue, and value (0) differs from defaultValue
     * (100) in a fresh item.
     */
    data class FilterOptionItem(
        val value: Int = 0,
        val defaultValue: Int = 100,
        val minValue: Int = 0,
        val maxValue: Int = 100
    )

    data class FirmwareVersion(
        val kernelVer: String,
        val appVer: String,
        val btVer: String,
        val mcuVer: String,
        val micVersion: String
    ): Parcelable {

        override fun describeContents(): Int {
            return 0;
        }

        // Writes the five strings in constructor order; createFromParcel must read them back in
        // exactly this order or the fields end up swapped.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(kernelVer)
                writeString(appVer)
                writeString(btVer)
                writeString(mcuVer)
                writeString(micVersion)
            }
        }

        class Creator : Parcelable.Creator<FirmwareVersion> {
            /**
             * Each readString()!! throws NullPointerException if the parcel holds fewer than five
             * strings or a null at that position.
             */
            override fun createFromParcel(parcel: Parcel): FirmwareVersion {
                return FirmwareVersion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array of nulls, as the Parcelable.Creator contract allows.
             */
            override fun newArray(size: Int): Array<FirmwareVersion?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FirmwareVersion> = Creator()
        }

    }

    data class ImageState(
        val powerLineFrequency: PowerLineFrequency = PowerLineFrequency.None,
        val metering: Metering = Metering.Average,
        val hdr: EnableState = EnableState.Disabled,
        val autoFlip: EnableState = EnableState.Disabled,
        val horizontalFlip: EnableState = EnableState.Disabled,
        val verticalFlip: EnableState = EnableState.Disabled,
        val filterType: FilterType = FilterType.None,
        val brightness: FilterOptionItem = FilterOptionItem(),
        val contrast: FilterOptionItem = FilterOptionItem(),
        val hue: FilterOptionItem = FilterOptionItem(),
        val saturation: FilterOptionItem = FilterOptionItem(),
        val whiteBalanceMode: WhiteBalanceMode = WhiteBalanceMode.Manual,
        val whiteBalance: FilterOptionItem = FilterOptionItem(),
        val blackLight: FilterOptionItem = FilterOptionItem(),
        val sharpness: FilterOptionItem = FilterOptionItem()
    )

    data class LightState(
        val lightBrightness: Int = 100,
        val enableState: EnableState= EnableState.Enabled
    )

    data class PowerState(
        val autoTurnOff: BoolState = BoolState.True,
        val standbyTime: Int = 900,
        val powerExternal: BoolState = BoolState.True,
        val startupByUsbCable: BoolState = BoolState.False
    )
}
