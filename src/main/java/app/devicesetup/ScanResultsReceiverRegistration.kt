package app.devicesetup

import android.content.IntentFilter
import android.net.wifi.WifiManager
import app.audio.source.DeviceTask
import kotlinx.coroutines.channels.awaitClose
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.channels.ProducerScope

/**
 * Registers a receiver for Wi-Fi scan results, starts a scan and then hands the
 * receiver over to [DeviceTask] until the producer finishes.
 */
class ScanResultsReceiverRegistration(
    val fragment: ConfigureDeviceNetworkSuccessFragment
) : suspend (ProducerScope<*>) -> Unit {

    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(fragment: ConfigureDeviceNetworkSuccessFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: ProducerScope<*>) {
        val receiver = ScanResultReceiver(scope, fragment, 0)
        val intentFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // Without a context the method returns before anything is registered or scanned.
        val context = fragment.context ?: return
        val appContext = context.applicationContext ?: return

        appContext.registerReceiver(receiver, intentFilter)
        // A failing scan closes the producer with that exception. The receiver is still handed to
        // DeviceTask below.
        runCatching {
            // With Wi-Fi disabled, no scan is started here.
            if (fragment.getWifiManager().isWifiEnabled) fragment.getWifiManager().startScan()
        }.onFailure { scope.close(it) }

        scope.awaitClose { DeviceTask(fragment, appContext, receiver, 1).invoke() }
    }
}
