/*
 * Asks the device through its socket client to turn SD recording on, passing this producer scope
 * to a DeviceCallback, then suspends until the channel closes.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.jni.DeviceBundle
import app.main.DefaultValueProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.startSdRecordRoutine(bundle: DeviceBundle) {
    bundle.socketClient.setSdRecordState(RecordState.ON).call(DeviceCallback(
        this, bundle, 0,
    ))
    awaitClose(DefaultValueProvider(7) as () -> Unit)
}
