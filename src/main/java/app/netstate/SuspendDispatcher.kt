package app.netstate

import kotlinx.coroutines.flow.FlowCollector
import netstate.ForwardingCollector

/**
 * The collector FlowCollectorWrapper puts between a flow and its collector: [ForwardingCollector]
 * of the same kind decides which values go on. The other names are the entry points the compiled
 * continuations of this collector resume through.
 */
class SuspendDispatcher(downstream: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    private val forwarding = ForwardingCollector(downstream, kind)

    override suspend fun emit(value: Any?) = forwarding.emit(value)

    suspend fun invoke(value: Any?) = emit(value)

    suspend fun dispatch(value: Any?) = emit(value)

    suspend fun collect(value: Any?) = emit(value)

    suspend fun a(value: Any?) = emit(value)
}
