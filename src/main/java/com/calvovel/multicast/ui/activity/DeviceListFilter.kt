package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceBundleLiveData

/**
 * The bundle of the given camera in a device-list state that DeviceManager.deviceLiveData sends (its
 * observers get the state untyped), or null once that camera is no longer in the list.
 */
fun Any?.filterTargetDevice(target: DeviceBundle): DeviceBundle? =
    (this as DeviceBundleLiveData.DeviceBundleState).deviceBundles.firstOrNull {
        it.cameraDevice.cameraId == target.cameraDevice.cameraId
    }
