/*
 * Gathers the work of ConfigureFailedFragment into one function object whose kind selects what
 * invoke does. Kind 0 retries connecting, kind 1 refreshes the view model's state, and the higher
 * kinds build a connect dialog, a hotspot checker, a loading dialog, a WifiManager or a
 * ConnectivityManager. The retry first checks that Wi-Fi or a hotspot is on. It then compares the
 * target devices with those the view model reports as connectable, and otherwise joins the target
 * device's stored Wi-Fi. On Android 10 and later this runs as a cold flow of helper lambdas
 * launched in the fragment's lifecycle scope; earlier versions use the legacy configured-network
 * API.
 */
package app.devicesetup3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import app.common.flow.SsidMatchFlow
import app.common.mapping.DeviceListFlow
import app.auth.HotspotChecker
import app.auth.ToastUtil
import app.wifi.ScanNetworkHelper
import app.devicesetup2.DeviceSetupViewModel
import app.devicesetup.ConnectStartAction
import app.devicesetup.createConnectDeviceByWifiDialog
import kotlinx.coroutines.flow.catch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.milliseconds

class ConfigureFailedActions(
    val fragment: ConfigureFailedFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val fragment = fragment
        when(kind) {
            0 -> {
                // Wi-Fi counts as usable when the radio is on or the device is hosting a hotspot.
                // The lazy statusDialog is expected to hold a HotspotChecker.
                if (fragment.getWifiManager().isWifiEnabled || (fragment.statusDialog.value as HotspotChecker).isHotspotEnabled()) {
                    // 已開wifi -> connect device
                    val connectedDevices = (fragment.viewModel.value as DeviceSetupViewModel).searchStateFlow.value.devicesConnectable
                    val targetDevices = fragment.getTargetDevices()
                    // all() on an empty target list is true, so with no targets the code goes
                    // straight to assignNetwork. Example: targets [A, B] with connectable devices
                    // [A] gives false and falls through to the reconnect below.
                    val isSuccess = targetDevices.all { it in connectedDevices }
                    if (isSuccess) {
                        fragment.assignNetwork(fragment.getTargetDevices(), null)
                    } else {
                        // Credentials come from the target device's saved Wi-Fi item. If either
                        // the SSID or the password is null, nothing is attempted and Unit is
                        // returned.
                        val ssid = ((fragment.targetDevice as Lazy<*>).value as Mc2Device).networkState.wifiItem?.ssid
                        val passwd = ((fragment.targetDevice as Lazy<*>).value as Mc2Device).networkState.wifiItem?.password
                        if (ssid != null && passwd != null) {
                            // connect to device
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // onStart shows the dialog when collection begins. The single Unit
                                // then passes DelayedProgressShow, which may wait 5 s on the first
                                // AP-mode attempt, and flatMapLatest switches to the timed Wi-Fi
                                // request flow. catch with collector type 1 handles a failure, and
                                // launchIn ties the job to the fragment lifecycle so it is
                                // cancelled on destroy.
                                flowOf(Unit)
                                    .onEach(DelayedProgressShow(fragment = fragment))
                                    .flatMapLatest(
                                        WifiTimeoutFlow(fragment = fragment, ssid = ssid, passwd = passwd)
                                    )
                                    .onStart(ShowConfigureFailedDialog(fragment = fragment))
                                    .catch(
                                        ConfigureFailedDismissJob(
                                            fragment = fragment,
                                            collectorType = 1
                                        )
                                    )
                                    .launchIn(fragment.lifecycle.coroutineScope)
                            } else {
                                // Legacy path for API levels below 29. It looks up a saved
                                // configuration whose SSID matches the device's SSID according to
                                // ScanNetworkHelper.matches.
                                var config = fragment.getWifiManager().configuredNetworks.firstOrNull {
                                    ScanNetworkHelper.matches(it.SSID, ssid)
                                }
                                // A stored network with another key is dropped where allowed and added again
                                if (config != null && !ScanNetworkHelper.matches(config.preSharedKey, passwd)) {
                                    fragment.getWifiManager().removeNetwork(config.networkId)
                                    config = null
                                }
                                // Reuses the id of the saved network that survived the key check,
                                // otherwise adds a fresh configuration. addNetwork returns -1 when
                                // it fails.
                                val networkId = config?.networkId
                                    ?: fragment.getWifiManager().addNetwork(
                                        ScanNetworkHelper.createConfiguration(ssid, passwd)
                                    )
                                // enableNetwork with true also disables the other configured
                                // networks. If it fails, a not-found toast names the SSID and the
                                // action ends without waiting for devices.
                                if (!fragment.getWifiManager().enableNetwork(networkId, true)) {
                                    ToastUtil.showErrorText(fragment.getString(R.string.error_configure_cmr_wifi_not_found, ssid))
                                    return Unit
                                }
                                val devicesFlow = (fragment.viewModel.value as DeviceSetupViewModel).devicesFlow
                                    .flatMapLatest(DeviceStateTransform())
                                // Waits for the SSID to show up in the device list, dropping null
                                // results. If no match arrives within 8000 ms, timeout throws and
                                // catch type 2 handles it. onCompletion posts its toast whenever
                                // the flow ends, normally or not, and onEach runs
                                // ConnectedDeviceAction for each match.
                                SsidMatchFlow(DeviceListFlow(devicesFlow, 2), ssid, 5)
                                    .filterNotNull()
                                    .timeout(8000.milliseconds)
                                    .onStart(ConnectStartAction(fragment = fragment))
                                    .catch(
                                        ConfigureFailedDismissJob(
                                            fragment = fragment,
                                            collectorType = 2
                                        )
                                    )
                                    .onCompletion(
                                        ConfigureFailedToastSender(
                                            fragment = fragment,
                                            ssid = ssid,
                                            kind = 1
                                        )
                                    )
                                    .onEach(ConnectedDeviceAction(fragment = fragment))
                                    .launchIn(fragment.lifecycle.coroutineScope)
                            }
                        }
                    }
                } else {
                    // Wi-Fi and hotspot are both off. From Android 10, apps can no longer switch
                    // Wi-Fi on, so the settings panel is opened instead; earlier versions set
                    // isWifiEnabled directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // open the Wi-Fi settings panel
                        try {
                            ToastUtil.showInfoText(fragment.getString(R.string.error_wifi_not_connected))
                            fragment.startActivity(Intent(Settings.Panel.ACTION_WIFI))
                        } catch (e: ActivityNotFoundException) {
                            // Shown when no activity can handle the Wi-Fi panel intent.
                            ToastUtil.showInfoText(fragment.getString(2131886429))
                        }
                    } else {
                        // turn on automatically
                        fragment.getWifiManager().isWifiEnabled = true
                        ToastUtil.showInfoText(fragment.getString(R.string.error_wifi_not_connected_and_turn_on_automatically))
                    }
                }
                return Unit
            }
            // Kind 1 asks the view model to refresh its search state and returns Unit.
            1 -> {
                (fragment.viewModel.value as DeviceSetupViewModel).refreshState()
                return Unit
            }
            // Kinds 2 to 4 build their objects from the fragment's context. Kind 5 and any other
            // value return system services from the application context. requireContext throws if
            // the fragment is detached.
            2 -> return fragment.createConnectDeviceByWifiDialog()
            3 -> return HotspotChecker(fragment.requireContext())
            4 -> return CustomLoadingDialog(fragment.requireContext())
            5 -> return fragment.requireContext().applicationContext.getSystemService(
                Context.WIFI_SERVICE
            ) as WifiManager
            else -> return fragment.requireContext().applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        }
    }
}
