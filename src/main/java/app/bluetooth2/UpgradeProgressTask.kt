/*
 * Turns upgrade events into updates of the view model's status state and signals the end of a run
 * on its results flow.
 */
package app.bluetooth2

import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class UpgradeProgressTask(
    private val context: UpgradeContext
) {
    suspend operator fun invoke(event: UpgradeEvent) {
        val state = context.status
        when (event) {
            is DownloadProgress -> {
                // Percent of bytes done, rounded, so 512 of 2048 gives 25. A null progress stays
                // null.
                val download = DownloadPercent((event.current * 100f / event.total).roundToInt(), 100L)
                state.update { it.copy(UpgradePhase.Downloading, it.progress?.copy(download)) }
            }
            is UploadProgress -> {
                val total = event.total.toFloat()
                val download = DownloadPercent((event.current * 100f / total).roundToInt(), 100L)
                val upload = UploadPercent((event.current * 100f / total).roundToInt(), 100L)
                state.update { it.copy(UpgradePhase.UpgradingBle, it.progress?.let { info -> info.copy(download, upload) }) }
            }
            // Ready, done and failed all end the run the same way. Other events change nothing.
            ReadyEvent, DoneEvent, FailedEvent -> context.results.emit(UpgradeEndEvent)
            else -> Unit
        }
    }

}
