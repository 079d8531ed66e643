package app.common.mapping

import app.mapping.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The phone's network lists, each one only when it differs from the one before (FlowMapper kind 1). */
class DeviceListFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = FlowMapper(upstream, 1).collect(collector)
}
