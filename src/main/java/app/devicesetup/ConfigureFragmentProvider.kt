/*
 * Acts as one function object for ConfigureDeviceNetworkSuccessFragment whose result depends on
 * callerId. Ids 0 to 4 return a helper: the result of createConnectDeviceByWifiDialog, a
 * HotspotChecker, a CustomLoadingDialog, the WifiManager or the ConnectivityManager. Id 5 and
 * every other id run a connect action and return Unit. Both actions stop when ensureWifiEnabled
 * returns false, and they bind the target devices at once when allDevicesConnected is true.
 * Otherwise id 5 shows customDialog, while the other ids launch a flow for the device's stored
 * SSID and password in the fragment's lifecycle scope, using one chain from Android Q on and
 * another below it.
 */
package app.devicesetup

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.coroutineScope
import app.auth.HotspotChecker
import app.devicesetup2.DeviceSetupViewModel
import app.mapping.FlowMapper
import app.netstate.DeviceFlowMapper
import app.netstate.FlowAdapter
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.flow.launchIn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.timeout

/**
 * Initializers and actions of [ConfigureDeviceNetworkSuccessFragment], selected by [callerId].
 */
class ConfigureFragmentProvider(
    val fragment: ConfigureDeviceNetworkSuccessFragment,
    val callerId: Int
) : () -> Any {

    /**
     * Callers receive Any and must cast it to the type their id produces; any id outside 0 to 5,
     * negatives included, falls into the else branch.
     */
    override operator fun invoke(): Any {
        when (callerId) {
            0 -> {
                // Dialog asking to connect the device by Wi-Fi
                return fragment.createConnectDeviceByWifiDialog()
            }
            1 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so ids 1 to 4 may only be invoked while it has a context.
                return HotspotChecker(fragment.requireContext())
            }
            2 -> {
                return CustomLoadingDialog(fragment.requireContext())
            }
            3 -> {
                // The service is fetched from the application context, so it is not tied to the
                // hosting activity.
                return fragment.requireContext().applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
            }
            4 -> {
                return fragment.requireContext().applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            5 -> {
                // Bind right away when every device is connected, otherwise ask the user first
                if (!fragment.ensureWifiEnabled()) return Unit
                if (fragment.allDevicesConnected()) {
                    fragment.bindNetwork(fragment.getTargetDevices(), null)
                } else {
                    (fragment.customDialog.value as CustomDialog<*>).show()
                }
                return Unit
            }
            else -> {
                // Connect to the Wi-Fi network stored for the device, unless every device is connected
                if (!fragment.ensureWifiEnabled()) return Unit
                if (fragment.allDevicesConnected()) {
                    fragment.bindNetwork(fragment.getTargetDevices(), null)
                } else {
                    // device.value must be set here, or the !! throws; a missing wifiItem makes
                    // both values null, and the check below then returns without connecting.
                    val ssid = fragment.device.value!!.networkState.wifiItem?.ssid
                    val password = fragment.device.value!!.networkState.wifiItem?.password
                    if (ssid == null || password == null) return Unit
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val zipFlow1 = FlowAdapter(2, Unit).onEach(
                            NetworkResultAction(fragment) as suspend (Any?) -> Unit
                        )
                        // flatMapConcat collects each inner flow from WifiConnectTransform to
                        // completion before it takes the next value from FlowAdapter.
                        val connectFlow = zipFlow1.flatMapConcat(
                            WifiConnectTransform(fragment, ssid, password) as suspend (Any?) -> Flow<Any?>
                        )
                        // This outer onStart runs ConnectStartAction before FlowAdapter is
                        // collected, and errors from any stage above reach FillMaxWidthHolder with
                        // mode 1.
                        val zipFlow2 = connectFlow.onStart(
                            ConnectStartAction(fragment) as suspend FlowCollector<Any?>.() -> Unit
                        )
                        zipFlow2.catch(
                            FillMaxWidthHolder(fragment, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit
                        ).launchIn(fragment.lifecycle.coroutineScope)
                    } else {
                        val vm = fragment.viewModel.value as DeviceSetupViewModel
                        val requirementCheck = RequirementCheckSuspend(fragment, ssid, password)
                        // ShowConnectedDialog runs first, because its onStart wraps this one.
                        // requirementCheck runs next and throws IllegalArgumentException unless
                        // throttler.throttleInvoke with ReconnectSavedNetwork returns true, and it
                        // does so before devicesFlow emits anything.
                        val zipSuspend = vm.devicesFlow.onStart(
                            { requirementCheck(this) }
                        )
                        val devicesFlow = zipSuspend.flatMapConcat(DevicesFlowTransform(2) as suspend (Any?) -> Flow<Any?>)
                        val mappedFlow = FlowMapper(devicesFlow, 1)
                        // Nulls are dropped before the timeout stage, so only non-null results
                        // from DeviceFlowMapper restart the 8000 ms timer.
                        val ssidFlow = DeviceFlowMapper(mappedFlow, ssid, 2).filterNotNull(
                        )
                        // If 8000 ms pass without a value, timeout fails the flow with a
                        // TimeoutCancellationException, which goes to the catch stages below just
                        // as a requirement failure does.
                        val timedFlow = ssidFlow.timeout(
                            8000.toDuration(DurationUnit.MILLISECONDS)
                        )
                        val zipFlow2 = timedFlow.onStart(
                            ShowConnectedDialog(fragment) as suspend FlowCollector<Any?>.() -> Unit
                        )
                        val catchFlow = zipFlow2.catch(
                            FillMaxWidthHolder(fragment, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit
                        )
                        val zipFlow3 = catchFlow.catch(
                            ShowMessageLambda(fragment, ssid, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit
                        )
                        // For each value that gets through, DismissDialogDelayed waits 3000 ms,
                        // binds the target devices and dismisses customDialog.
                        zipFlow3.onEach(
                            DismissDialogDelayed(fragment) as suspend (Any?) -> Unit
                        ).launchIn(fragment.lifecycle.coroutineScope)
                    }
                }
                return Unit
            }
        }
    }
}
