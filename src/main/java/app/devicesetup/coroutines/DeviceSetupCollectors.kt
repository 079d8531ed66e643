package app.devicesetup.coroutines

import app.ble.gatt.ConnectStatus
import app.ble.gatt.DeviceCommand
import app.ble.gatt.ProvisionStatus
import app.ble.gatt.SetupEvent
import app.ble.gatt.WifiCommand
import app.navigation.BackNavigationEvent
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity
import kotlin.coroutines.Continuation

/*
 * The collectors DeviceSetupActivity puts on DeviceSetupViewModel's event flows. Each waits until
 * the screen is resumed and hands the event to the handler of its family.
 */

/** errorEvents: go back one step. */
class DeviceSetupResumeCoroutine(
    private val activity: DeviceSetupActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = DeviceSetupResumeCoroutine(activity, event as BackNavigationEvent)
}

/** wifiEvents: the outcome of connecting the configured cameras. */
class DeviceSetupValueCoroutine(
    private val activity: DeviceSetupActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = DeviceSetupConnectStateCoroutine(activity, event as ConnectStatus)
}

/** scanEvents: a step of the setup scan. */
class DeviceSetupSecondCoroutine(
    private val activity: DeviceSetupActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = DeviceSetupValueCoroutine(activity, event as SetupEvent)
}

/** connectEvents: the outcome of the access-point setup. */
class DeviceSetupThirdCoroutine(
    private val activity: DeviceSetupActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = DeviceSetupSaveStateCoroutine(activity, event as DeviceCommand)
}

/** passwordEvents: the outcome of provisioning with remembered credentials. */
class DeviceSetupFourthCoroutine(
    private val activity: DeviceSetupActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = DeviceSetupAccessStateCoroutine(activity, event as WifiCommand)
}

/** resultEvents: the outcome of giving the cameras a Wi-Fi network. */
class DeviceSetupFifthCoroutine(
    private val activity: DeviceSetupActivity,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = DeviceSetupWifiStateCoroutine(activity, event as ProvisionStatus)
}
