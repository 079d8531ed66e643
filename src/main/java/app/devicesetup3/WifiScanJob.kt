package app.devicesetup3

import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import app.devicesetup.ScanResultReceiver
import app.audio.source.DeviceTask
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits scan results to a flow collector for as long as it listens.
 */
class WifiScanJob(
    val fragment: ConfigureFailedFragment
) : suspend (ProducerScope<List<ScanResult>>) -> Unit {
    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(fragment: ConfigureFailedFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: ProducerScope<List<ScanResult>>) {
        val receiver = ScanResultReceiver(
            scope,
            fragment,
            1
        )
        val intentFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        fragment.context?.applicationContext?.let {
            // The receiver is registered before the scan starts, so no results are missed.
            it.registerReceiver(receiver, intentFilter)
            try {
                // With Wi-Fi off, no scan is requested and the flow simply stays open.
                if (fragment.getWifiManager().isWifiEnabled) {
                    fragment.getWifiManager().startScan()
                }
            } catch (t: Throwable) {
                // After close, awaitClose below returns at once and still runs the cleanup.
                scope.close(t)
            }

            // Keeps the flow open until the collector goes away, then cleans up the receiver
            scope.awaitClose(
                { DeviceTask(fragment, it, receiver, 4).invoke() }
            )
        }
    }
}
