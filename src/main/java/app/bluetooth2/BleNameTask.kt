/*
 * Scans for the Bluetooth device that belongs to a camera and forwards the scan output to the view
 * model's events collector. The view model's scanning flag stays raised while the scan runs.
 */
package app.bluetooth2

import com.calvovel.multicast.ui.jni.DeviceBundle
import bluetooth2.UpdateViewModel as UpgradeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class BleNameTask(
    private val context: UpgradeContext,
    private val bundle: DeviceBundle,
    private val deviceId: VersionInfo
) : suspend (CoroutineScope) -> Unit {

    constructor(context: UpgradeContext, bundle: DeviceBundle, deviceId: VersionInfo, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(context, bundle, deviceId)

    override suspend fun invoke(scope: CoroutineScope) {
        val running = context.scanning
        while (true) {
            val v = running.value
            // Retries until the swap succeeds, so the flag ends up true whatever its previous
            // value was.
            if (running.compareAndSet(v, true)) break
        }
        // Keeps the camera id up to its first hyphen, so 12-3 gives 12. An id without a hyphen is
        // used whole.
        val cameraId = bundle.cameraDevice.cameraId.substringBefore("-")
        val targetName = "ACME CP1-$cameraId"
        try {
            flow(
                DeviceScanJob(context.bleScanner, deviceId, targetName, null) as suspend FlowCollector<Any?>.() -> Unit
            ).collect(context.events)
        } finally {
            while (true) {
                val v = running.value
                if (running.compareAndSet(v, false)) break
            }
        }
    }
}
