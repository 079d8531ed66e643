package app.lanvivex

import androidx.lifecycle.withResumed
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity
import com.calvovel.multicast.ui.features.main.RecordIntent

/**
 * Handles a UI event on the record settings screen once the activity is resumed.
 */
class LanviVexCollectJob(private val activity: LanviVexActivity) {

    /**
     * Suspends until the lifecycle is at least resumed, then handles the event. Throws if the
     * lifecycle is destroyed first.
     */
    suspend fun run(event: RecordIntent) {
        activity.lifecycle.withResumed {
            activity.handleUiEvent(event)
        }
    }
}
