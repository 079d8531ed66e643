/*
 * Suspends the caller for 1500 ms without blocking its thread.
 */
package com.calvovel.multicast.ui.activity

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(1500)
}
