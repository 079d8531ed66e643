package app.audio.source

import android.bluetooth.le.ScanCallback
import android.net.ConnectivityManager
import app.ble.gatt.BleSetupSession
import app.ble.gatt.QueueOperation
import app.bluetooth.BleHost
import network.NetworkSource

/**
 * The clean-up a setup callback flow runs when it closes (its awaitClose block), chosen by [kind]:
 * 3 stops the Bluetooth LE scan of a BleHost ([target]) with its callback ([source]); 4 takes a
 * network callback ([source]) off a NetworkSource ([target]); any other kind takes a
 * characteristic receiver ([source]) off the GATT request queue of a camera's setup session
 * ([target]). (ActionLambda, into which R8 merged these bodies, carries the same cases.)
 */
class DeferredAction(private val target: Any?, private val kind: Int, private val source: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Without a scanner there was no scan to stop.
            3 -> (target as BleHost).bluetoothLeScanner?.stopScan(source as ScanCallback)
            4 -> (target as NetworkSource).connectivityService.unregisterNetworkCallback(source as ConnectivityManager.NetworkCallback)
            else -> {
                // Queued like every other GATT request, so it runs after the ones before it.
                val session = (target as BleSetupSession).connection.session
                session.submitTask(QueueOperation(session, source as Function1<*, *>, 0), null, null)
            }
        }
    }
}
