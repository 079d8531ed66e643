/*
 * Closes the producer channel after five seconds.
 */
package app.bluetooth

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

suspend fun ProducerScope<*>.stopScanCoroutine() {
    delay(5000)
    close()
}
