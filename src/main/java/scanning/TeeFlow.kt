package scanning

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Handles an error of a flow with the ErrorLogger of [kind] (1: the device search failed). */
class TeeFlow(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) =
        ErrorLogger(target, kind)(collector, error)
}
