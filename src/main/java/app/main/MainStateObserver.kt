package app.main

import androidx.lifecycle.withCreated
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.MainActivity.Companion.handleMainState
import com.calvovel.multicast.ui.features.main.RecordIntent

class MainStateObserver(
    private val activity: MainActivity
) {
    /**
     * withCreated throws instead of running the block if the lifecycle is already destroyed.
     */
    suspend fun observe(
        state: RecordIntent
    ) {
        val lifecycle = activity.lifecycle

        // Hands the state to the activity once it is at least CREATED
        lifecycle.withCreated {
            activity.handleMainState(state)
        }
    }
}
