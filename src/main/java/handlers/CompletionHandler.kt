package handlers

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** What runs when a flow completes; kind 1 closes the producer it feeds, passing on the cause. */
class CompletionHandler(private val target: Any?, private val kind: Int) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            1 -> (target as ProducerScope<*>).close(cause)
        }
    }
}
