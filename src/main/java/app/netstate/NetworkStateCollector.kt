package app.netstate

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Clears the flag on every value and passes the value on unchanged.
class NetworkStateCollector(
    val state: Ref.BooleanRef ,
    val delegate: FlowCollector<Any?> ,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Cleared before forwarding, so it stays false even if delegate throws.
        state.element = false
        delegate.emit(value)
    }
}
