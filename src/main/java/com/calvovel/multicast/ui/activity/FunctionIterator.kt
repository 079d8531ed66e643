package com.calvovel.multicast.ui.activity

import kotlin.coroutines.Continuation

/**
 * A per-item step of the image screen's flows; kind 2 is the pause after the camera took a new
 * power-line frequency, before it is connected again.
 */
class FunctionIterator(
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            2 -> delayCoroutine()
        }
    }
}
