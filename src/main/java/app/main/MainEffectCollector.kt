package app.main

import androidx.lifecycle.withCreated
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.MainActivity.Companion.handleServiceState
import com.calvovel.multicast.ui.features.main.ViewEffect

class MainEffectCollector(
    private val activity: MainActivity
) {
    /**
     * withCreated throws instead of running the block if the lifecycle is already destroyed.
     */
    suspend fun collect(
        effect: ViewEffect
    ) {
        val lifecycle = activity.lifecycle

        // Hands the effect to the activity once it is at least CREATED
        lifecycle.withCreated {
            activity.handleServiceState(effect)
        }
    }
}
