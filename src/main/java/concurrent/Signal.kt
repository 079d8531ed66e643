package concurrent

import kotlinx.coroutines.flow.FlowCollector

/** Receives the setup states a refresh of the selected cameras produces. */
fun interface Signal : FlowCollector<Any?>
