/*
 * Sends RecordState.OFF through the device's socket client with a DeviceCallback holding this
 * scope, then awaitClose keeps the producer alive until its channel closes.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.jni.DeviceBundle
import app.main.DefaultValueProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.stopSdRecordRoutine(bundle: DeviceBundle) {
    bundle.socketClient.setSdRecordState(RecordState.OFF).call(DeviceCallback(this,
        bundle, 1))
    awaitClose(DefaultValueProvider(7) as () -> Unit)
}
