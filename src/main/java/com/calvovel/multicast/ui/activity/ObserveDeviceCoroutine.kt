/*
 * Registers a device-data observer for ImageAdjustmentsActivity that gets this producer scope,
 * then keeps the flow open until it closes, running the DefaultValueProvider action at that point.
 */
package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.ui.binding.DeviceStateObserver
import app.main.DefaultValueProvider

suspend fun ProducerScope<Boolean>.observeDeviceCoroutine(activity: ImageAdjustmentsActivity) {
    DeviceManager.deviceLiveData.observer(
        activity,
        DeviceStateObserver(
            4,
            this
        )
    )
    awaitClose(DefaultValueProvider(7) as () -> Unit)
}
