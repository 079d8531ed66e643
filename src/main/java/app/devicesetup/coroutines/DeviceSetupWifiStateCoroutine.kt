/*
 * Suspends until the activity is at least resumed, then passes the ProvisionStatus to
 * handleWifiState on the main thread.
 */
package app.devicesetup.coroutines

import androidx.lifecycle.withResumed
import app.ble.gatt.ProvisionStatus
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity

suspend fun DeviceSetupWifiStateCoroutine(
    activity: DeviceSetupActivity,
    value: ProvisionStatus,
) = activity.withResumed {
    activity.handleWifiState(value)
}
