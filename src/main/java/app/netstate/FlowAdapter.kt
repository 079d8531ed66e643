/*
 * Adapts one of several sources into a Flow, chosen by type. Mapper-like delegates are collected
 * through a MappingCollector that wraps the downstream collector. An iterable is emitted item by
 * item, and type 2 emits the delegate itself as a single value.
 */
package app.netstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.FlowMapper
import app.devicesetup.FlowCollectorWrapper

class FlowAdapter(
    private val type: Int,
    private val delegate: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> (delegate as DeviceFlowMapper).collect(MappingCollector(collector, 0))
            1 -> {
                for (item in delegate as Iterable<Any?>) {
                    collector.emit(item)
                }
            }
            2 -> collector.emit(delegate)
            3 -> (delegate as FlowCollectorWrapper).collect(MappingCollector(collector, 15))
            else -> (delegate as FlowMapper).collect(MappingCollector(collector, 21))
        }
    }
}
