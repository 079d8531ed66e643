package app.mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import scanning.DeviceFilter
import scanning.NoValue

/**
 * A flow over [upstream] for the setup's network flows: kind 1 lets a value through only when it
 * differs from the one before (DeviceFilter kind 1); any other kind passes values on unchanged.
 */
class FlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect(DeviceFilter(upstream, Ref.ObjectRef<Any?>().apply { element = NoValue }, collector))
            else -> upstream.collect { collector.emit(it) }
        }
    }
}
