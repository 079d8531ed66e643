/*
 * Failure-path emitters: two push an empty list, one pushes LoadFailedState, and the last sends
 * LoadFailedEvent to the source's events instead of this collector.
 */
package app.devicesetup

import events.EventSource
import events.LoadFailedEvent
import events.LoadFailedState
import kotlinx.coroutines.flow.FlowCollector

// 出错时发出空列表
internal suspend fun FlowCollector<List<Any?>>.emitEmptyListOnError() {
    emit(emptyList())
}

// 出错时发出空列表
internal suspend fun FlowCollector<List<Any?>>.emitEmptyListOnFailure() {
    emit(emptyList())
}

internal suspend fun FlowCollector<Any?>.emitLoadFailedState() {
    emit(LoadFailedState)
}

internal suspend fun FlowCollector<*>.emitLoadFailedEvent(source: EventSource) {
    source.events.emit(LoadFailedEvent)
}
