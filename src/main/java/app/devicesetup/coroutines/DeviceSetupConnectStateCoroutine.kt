/*
 * Suspends until the activity is at least resumed, then passes the ConnectStatus to
 * handleConnectState on the main thread.
 */
package app.devicesetup.coroutines

import androidx.lifecycle.withResumed
import app.ble.gatt.ConnectStatus
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity

suspend fun DeviceSetupConnectStateCoroutine(
    activity: DeviceSetupActivity,
    value: ConnectStatus,
) = activity.withResumed {
    activity.handleConnectState(value)
}
