package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.ui.jni.DeviceBundle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The first step before a camera is reset or restarted: it ends the camera's own live push, if it
 * has one, and completes when the camera answered.
 */
class DeviceBundleFlowBlock(
    private val device: DeviceBundle,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emitAll(callbackFlow<Boolean> { stopLiveCoroutine(device) })
    }
}
