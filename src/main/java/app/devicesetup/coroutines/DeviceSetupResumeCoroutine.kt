/*
 * Suspends until the activity is at least resumed, then calls its onBackNavigate on the main
 * thread.
 */
package app.devicesetup.coroutines

import androidx.lifecycle.withResumed
import app.navigation.BackNavigationEvent
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity

suspend fun DeviceSetupResumeCoroutine(
    activity: DeviceSetupActivity,
    event: BackNavigationEvent,
) = activity.withResumed {
    activity.onBackNavigate()
}
