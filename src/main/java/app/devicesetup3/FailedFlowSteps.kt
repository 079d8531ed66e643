package app.devicesetup3

import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/*
 * The steps of the failure screen's "connect this phone to the camera's Wi-Fi" chains
 * (ConfigureFailedActions kind 0), as the Kotlin chain builds them.
 */

/** Scans, then asks for the camera's network by name and password (ConfigureFailedTimeoutFlow). */
@Suppress("UNCHECKED_CAST")
fun WifiTimeoutFlow(fragment: ConfigureFailedFragment, ssid: String, passwd: String): suspend (Unit) -> Flow<Any?> =
    ConfigureFailedTimeoutFlow(null, fragment, ssid, passwd) as suspend (Unit) -> Flow<Any?>

/** Each list of the phone's networks goes on as one value. */
fun DeviceStateTransform(): suspend (Any?) -> Flow<Any?> = { flowOf(it) }

/** The phone is on the camera's network: after three seconds the cameras are connected and the dialog closes. */
fun ConnectedDeviceAction(fragment: ConfigureFailedFragment): suspend (Any?) -> Unit = {
    delay(3000L)
    fragment.assignNetwork(fragment.getTargetDevices(), null)
    (fragment.connectDialog.value as CustomDialog<*>).dismiss()
}

@Suppress("UNCHECKED_CAST")
fun ShowConfigureFailedDialog(fragment: ConfigureFailedFragment): suspend FlowCollector<Any?>.() -> Unit =
    ShowConfigureFailedDialog(fragment, null) as suspend FlowCollector<Any?>.() -> Unit

@Suppress("UNCHECKED_CAST")
fun ConfigureFailedDismissJob(fragment: ConfigureFailedFragment, collectorType: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    ConfigureFailedDismissJob(fragment, null, collectorType) as suspend FlowCollector<Any?>.(Throwable) -> Unit

@Suppress("UNCHECKED_CAST")
fun ConfigureFailedToastSender(fragment: ConfigureFailedFragment, ssid: String, kind: Int): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    ConfigureFailedToastSender(fragment, ssid, null, kind) as suspend FlowCollector<Any?>.(Throwable?) -> Unit
