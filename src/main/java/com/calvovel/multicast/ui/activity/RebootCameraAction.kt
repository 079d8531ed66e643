/*
 * A suspend lambda whose execute calls requestAddDevice, collects a flow built over the device
 * bundle and stops recording. It then sends a reboot request whose answer goes to a
 * CameraSettingsCallback tagged 11.
 */
package com.calvovel.multicast.ui.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class RebootCameraAction(
    private val activity: CameraSettingsActivity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        activity.requestAddDevice()
        val bundle = activity.deviceBundle
        // collect() suspends until the flow completes, so recording is stopped only after that.
        flow(DeviceBundleFlowBlock(bundle, null)).collect()
        activity.stopRecording(activity.deviceBundle)
        activity.deviceBundle.socketClient.service.reboot().call(
            CameraSettingsCallback(
                activity,
                11
            )
        )
    }
}
