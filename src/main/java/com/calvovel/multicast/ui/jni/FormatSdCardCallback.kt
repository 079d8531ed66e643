/*
 * Copies a device-info response body into the camera's state and then notifies the wrapper's state
 * listener; failures are ignored.
 */
package com.calvovel.multicast.ui.jni

import com.calvovel.multicast.connectivity.tcp.model.GetDeviceInfoResp
import com.calvovel.multicast.connectivity.tcp.service.Callback

class FormatSdCardCallback(private val wrapper: DeviceWrapper) : Callback<GetDeviceInfoResp> {
    override fun onSuccess(result: GetDeviceInfoResp) {
        // Integer flags count as true only when equal to 1, so 0 or 2 both give false; fields not
        // named here keep their values through copy.
        wrapper.cameraDevice.deviceState = wrapper.cameraDevice.deviceState.copy(
            wifiSsid = result.body.wifiSsid,
            usedSpace = result.body.usedSpace,
            totalSpace = result.body.totalSpace,
            isRecording = result.body.recordState == 1,
            isCharging = result.body.charge == 1,
            sdExisted = result.body.sdExisted == 1,
            deviceName = result.body.deviceName,
            needPassword = result.body.needPassword == 1,
            wifiMac = result.body.wifiMac,
            btMac = result.body.btMac,
            serialNum = result.body.sN,
            version = result.body.version
        )
        // Runs after the new state is stored so the listener sees it; it is skipped when no
        // listener is set.
        wrapper.onStateChanged?.invoke()
    }

    /**
     * A failed request leaves the earlier state and notifies no one.
     */
    override fun onFailure(t: Throwable) {}
}
