package app.lanvivex

import androidx.lifecycle.withResumed
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity
import com.calvovel.multicast.ui.features.main.RecordIntent
import kotlin.coroutines.Continuation

/**
 * Handles a UI event on the record settings screen once the activity is resumed.
 */
class LanviVexCollectJob(private val activity: LanviVexActivity) : suspend (RecordIntent) -> Unit {

    constructor(activity: LanviVexActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(event: RecordIntent) = run(event)

    /**
     * Suspends until the lifecycle is at least resumed, then handles the event. Throws if the
     * lifecycle is destroyed first.
     */
    suspend fun run(event: RecordIntent) {
        activity.lifecycle.withResumed {
            LanviVexActivity.handleRecordIntent(activity, event)
        }
    }
}
