package flow

import app.bluetooth2.ProgressEvent
import app.bluetooth2.UpgradeEvent
import bluetooth2.UpdateViewModel.FlowMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The update screens' views of the update events, by kind: 4 the camera update's success, 5 its
 * failure, 6 the microphone file's download and 7 its Bluetooth transfer, as progress in hundredths
 * of a percent (10000 for success, 0 for failure).
 */
class EventFlow(private val source: Flow<*>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { event ->
            when (kind) {
                4 -> if (event === UpgradeEvent.Success) collector.emit(10000)
                5 -> if (event === UpgradeEvent.Failed) collector.emit(0)
                6 -> if (event is FlowMarker.Download) collector.emit(hundredths(event.current, event.total))
                7 -> if (event is ProgressEvent) collector.emit(hundredths(event.current, event.total))
            }
        }
    }

    private fun hundredths(current: Long, total: Long): Int =
        if (total <= 0L) 0 else (current * 10000L / total).toInt()
}
