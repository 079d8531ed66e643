/*
 * Suspends until the activity is at least resumed, then hands the DeviceCommand to handleSaveState
 * on the main thread.
 */
package app.devicesetup.coroutines

import androidx.lifecycle.withResumed
import app.ble.gatt.DeviceCommand
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity

suspend fun DeviceSetupSaveStateCoroutine(
    activity: DeviceSetupActivity,
    value: DeviceCommand,
) = activity.withResumed {
    activity.handleSaveState(value)
}
