/*
 * Waits the given milliseconds, then closes the producer channel, which ends its awaitClose.
 */
package app.ble.gatt

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun DelayThenClose(delayMillis: Long, target: ProducerScope<*>) {
    delay(delayMillis.milliseconds)
    target.close()
}
