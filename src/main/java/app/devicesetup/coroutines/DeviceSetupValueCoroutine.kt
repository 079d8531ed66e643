/*
 * Suspends until the activity is resumed, then hands the SetupEvent to handleSetupState on the
 * main thread.
 */
package app.devicesetup.coroutines

import androidx.lifecycle.withResumed
import app.ble.gatt.SetupEvent
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity

suspend fun DeviceSetupValueCoroutine(
    activity: DeviceSetupActivity,
    value: SetupEvent,
) = activity.withResumed {
    activity.handleSetupState(value)
}
