package app.bluetooth2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to the downstream collector.
 */
class ScanResultCollector(private val downstream: FlowCollector<Any?>) {

    /**
     * Suspends until the downstream collector has handled the value.
     */
    suspend fun collect(value: Any?) {
        downstream.emit(value)
    }
}
