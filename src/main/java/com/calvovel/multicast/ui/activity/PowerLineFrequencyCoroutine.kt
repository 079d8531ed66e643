/*
 * Sends one power-line-frequency setting over the activity's socket client and keeps the flow open
 * until it is closed. The reply goes to a ResponseHandler built on the producer scope.
 */
package com.calvovel.multicast.ui.activity

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.awaitClose

private suspend fun powerLineFrequencyCoroutine(
    scope: ProducerScope<*>,
    anyActivity: ImageAdjustmentsActivity,
    mode: PowerLineFrequency
) {
    val obs = anyActivity.deviceBundle.socketClient.setPowerLineFrequency(mode, 6)
    obs.call(
        ResponseHandler(scope, 2)
    )
    // Without awaitClose, callbackFlow would throw once this block returned.
    scope.awaitClose()
}

/** The producer block that sends [mode] to the camera shown by [activity]. */
class PowerLineFrequencyCoroutine(
    private val activity: ImageAdjustmentsActivity,
    private val mode: PowerLineFrequency,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) = powerLineFrequencyCoroutine(scope, activity, mode)
}
