package app.devicesetup

import com.calvovel.multicast.base.BaseFragment
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.databinding.DialogConnectDeviceByWifiBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/*
 * The steps of the success and failure screens' "connect this phone to the camera's Wi-Fi" chains
 * (ConfigureFragmentProvider, ConfigureFailedActions), whose compiled bodies were lost.
 */

/** The camera the success screen was opened for (its "targetDevice" argument). */
@Suppress("UNCHECKED_CAST")
val ConfigureDeviceNetworkSuccessFragment.device: Lazy<Mc2Device>
    get() = targetDevice as Lazy<Mc2Device>

/** First step: the first attempt in access-point mode waits for the camera's hotspot to come up. */
fun NetworkResultAction(fragment: ConfigureDeviceNetworkSuccessFragment): suspend (Any?) -> Unit =
    { fragment.retryAfterTimeout() }

/** Scans, then asks for the camera's network by name and password and binds to it (TimeoutWaitLambda). */
@Suppress("UNCHECKED_CAST")
fun WifiConnectTransform(fragment: ConfigureDeviceNetworkSuccessFragment, ssid: String, password: String): suspend (Any?) -> Flow<Any?> =
    TimeoutWaitLambda(null, fragment, ssid, password) as suspend (Any?) -> Flow<Any?>

/** On start: the screen's loading dialog shows while the phone joins the camera's network. */
fun ConnectStartAction(fragment: BaseFragment<*>): suspend FlowCollector<Any?>.() -> Unit = {
    when (fragment) {
        is ConfigureDeviceNetworkSuccessFragment -> fragment.getLoadingDialog().show()
        is ConfigureFailedFragment -> fragment.getLoadingDialog().show()
    }
}

/** On failure: the loading dialog goes away (every mode alike, as DismissProgressLambda). */
fun FillMaxWidthHolder(fragment: ConfigureDeviceNetworkSuccessFragment, mode: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    { fragment.getLoadingDialog().dismiss() }

/** Each list of the phone's networks goes on as one value (kind 2). */
fun DevicesFlowTransform(kind: Int): suspend (Any?) -> Flow<Any?> = { flowOf(it) }

/** The scan-wait catch step: a failed or timed-out Wi-Fi scan gives an empty list. */
class FlowCollectContinuation(
    private val arity: Int,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (FlowCollector<List<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any?>>, cause: Throwable) =
        if (variant == 0) collector.emitEmptyListOnError() else collector.emitEmptyListOnFailure()
}

/** The half-second pause after a Wi-Fi scan, before the connection is asked for. */
class DelayContinuation(private val arity: Int, completion: Continuation<*>?) : suspend (List<*>) -> Unit {
    override suspend fun invoke(value: List<*>) = value.delayHalfSecond()
}

/** ShowConnectedDialog as the Kotlin chain builds it (no continuation yet). */
@Suppress("UNCHECKED_CAST")
fun ShowConnectedDialog(fragment: ConfigureDeviceNetworkSuccessFragment): suspend FlowCollector<Any?>.() -> Unit =
    ShowConnectedDialog(fragment, null) as suspend FlowCollector<Any?>.() -> Unit

/** ShowMessageLambda as the Kotlin chain builds it (no continuation yet). */
@Suppress("UNCHECKED_CAST")
fun ShowMessageLambda(fragment: ConfigureDeviceNetworkSuccessFragment, ssid: String, variant: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    ShowMessageLambda(fragment, ssid, null, variant) as suspend FlowCollector<Any?>.(Throwable) -> Unit

/**
 * The dialog that asks the user to connect this phone to the camera's Wi-Fi [ssid]; its confirm
 * button runs [onConfirm], its cancel button closes it.
 */
fun connectDeviceByWifiDialog(
    fragment: BaseFragment<*>,
    ssid: String?,
    onConfirm: () -> Unit,
): CustomDialog<DialogConnectDeviceByWifiBinding> {
    val builder = CustomDialog.BindingBuilder(fragment.requireContext(), DialogConnectDeviceByWifiBinding::class.java)
    builder.applier = { dialog, binding ->
        binding.thirdText.text = fragment.getString(com.calvovel.multicast.R.string.connect_phone_to_wifi_tip, ssid ?: "WiFi")
        binding.firstText.setOnClickListener { dialog.dismiss() }
        binding.secondText.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
    }
    return builder.build()
}

/** The success screen's dialog: confirming connects the phone to the camera's network (action 6). */
fun ConfigureDeviceNetworkSuccessFragment.createConnectDeviceByWifiDialog(): CustomDialog<DialogConnectDeviceByWifiBinding> =
    connectDeviceByWifiDialog(this, device.value.networkState.wifiItem?.ssid) { ConfigureFragmentProvider(this, 6).invoke() }

/** The failure screen's dialog: confirming connects the phone to the camera's network (action 0). */
fun ConfigureFailedFragment.createConnectDeviceByWifiDialog(): CustomDialog<DialogConnectDeviceByWifiBinding> =
    connectDeviceByWifiDialog(this, ((targetDevice as Lazy<*>).value as Mc2Device).networkState.wifiItem?.ssid) {
        app.devicesetup3.ConfigureFailedActions(this, 0).invoke()
    }

/** Asks for the camera's network by name and password until the flow closes (connectNetwork). */
class NetworkConnectContinuation(
    completion: Continuation<*>?,
    private val fragment: ConfigureDeviceNetworkSuccessFragment,
    private val ssid: String,
    private val password: String,
) : suspend (kotlinx.coroutines.channels.ProducerScope<Pair<android.net.Network, Boolean>>) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.channels.ProducerScope<Pair<android.net.Network, Boolean>>) =
        fragment.connectNetwork(scope, ssid, password)
}

/** Binds the cameras to the network the phone joined, then closes the dialog (handleNetworkResult). */
class BindNetworkContinuation(
    private val fragment: ConfigureDeviceNetworkSuccessFragment,
    completion: Continuation<*>?,
) : suspend (Pair<android.net.Network, Boolean>) -> Unit {
    override suspend fun invoke(result: Pair<android.net.Network, Boolean>) = fragment.handleNetworkResult(result)
}
