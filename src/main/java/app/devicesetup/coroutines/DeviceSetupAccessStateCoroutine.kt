/*
 * Suspends until the activity is at least resumed, then hands the WifiCommand to handleAccessState
 * on the main thread.
 */
package app.devicesetup.coroutines

import androidx.lifecycle.withResumed
import app.ble.gatt.WifiCommand
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity

suspend fun DeviceSetupAccessStateCoroutine(
    activity: DeviceSetupActivity,
    value: WifiCommand,
) = activity.withResumed {
    activity.handleAccessState(value)
}
