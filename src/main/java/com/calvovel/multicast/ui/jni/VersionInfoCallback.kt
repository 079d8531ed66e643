/*
 * Stores the component versions from a version-info response head in the camera's state, then
 * notifies the wrapper's state listener.
 */
package com.calvovel.multicast.ui.jni

import com.calvovel.multicast.connectivity.tcp.model.GetVersionInfoResp
import com.calvovel.multicast.connectivity.tcp.service.Callback

class VersionInfoCallback(private val wrapper: DeviceWrapper) : Callback<GetVersionInfoResp> {
    override fun onSuccess(result: GetVersionInfoResp) {
        // Only firmwareVersion is replaced; copy keeps every other state field.
        wrapper.cameraDevice.deviceState = wrapper.cameraDevice.deviceState.copy(
            firmwareVersion = CameraDevice.FirmwareVersion(
                appVer = result.head.appVersion,
                mcuVer = result.head.mcuVersion,
                kernelVer = result.head.kernelVersion,
                btVer = result.head.btVersion,
                micVersion = result.head.micVersion
            )
        )
        // Runs after the state is stored; it is skipped when no listener is set.
        wrapper.onStateChanged?.invoke()
    }

    /**
     * On failure the earlier firmware versions remain and no listener runs.
     */
    override fun onFailure(t: Throwable) {}
}
