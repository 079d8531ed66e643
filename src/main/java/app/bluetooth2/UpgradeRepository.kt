package app.bluetooth2

import android.util.Log
import bluetooth.ChannelVolume
import bluetooth.ConnectedState
import bluetooth2.UpdateViewModel
import bluetooth2.UpdateViewModel.FlowMarker
import com.calvovel.multicast.ui.jni.DeviceBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import bluetooth.StereoPair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/** The two halves of a camera firmware update. */
class UpgradeRepository(private val host: UpgradeHost) {

    /**
     * The camera's Bluetooth part: the app fetches the file and writes it over Bluetooth LE to the
     * device advertising as [name]. Ends with [CompleteEvent] when the device took it all.
     */
    @Suppress("UNCHECKED_CAST")
    fun DownloadFlow(info: FirmwareInfo, name: String): Flow<Any?> =
        flow(DeviceScanJob(host, info, name) as suspend FlowCollector<Any?>.() -> Unit)

    /**
     * Kernel, app and MCU: after start_upgrade the camera fetches and installs them itself and
     * reports its progress; ends with the camera's last report.
     */
    fun InstallFlow(bundle: DeviceBundle, kernel: FirmwareInfo, app: FirmwareInfo, mcu: FirmwareInfo): Flow<FlowMarker.Status> =
        callbackFlow<UpgradeEvent> {
            val progress = MutableStateFlow<Any?>(StereoPair(ChannelVolume(), ChannelVolume()))
            FirmwareUpgradeTask(bundle, kernel, app, mcu, progress)(this)
        }
            .filterIsInstance()
}

/**
 * The coroutine the camera update screen's confirm starts in the model's scope: the update of the
 * parts whose info has a version ([ble] first, then kernel, app and MCU).
 */
class UpgradeFlow(
    private val viewModel: UpdateViewModel,
    private val ble: FirmwareInfo,
    private val bundle: DeviceBundle,
    private val kernel: FirmwareInfo,
    private val app: FirmwareInfo,
    private val mcu: FirmwareInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendJob = coroutineContext[Job]
        viewModel.UpgradeFlow(bundle, ble, kernel, app, mcu)
    }
}

/** Shows the Bluetooth part's download, then its transfer to the camera, on the first part. */
internal fun UpdateViewModel.DownloadUpdater(event: Any?) {
    when (event) {
        is FlowMarker.Download -> state.update {
            val percent = if (event.total > 0L) event.current * 100L / event.total else 0L
            it.copy(status = UpgradeState.Downloading, info0 = it.info0?.copy(download = DownloadProgress(percent, 100L)))
        }
        is ProgressEvent -> state.update {
            it.copy(
                status = UpgradeState.Uploading,
                info0 = it.info0?.copy(download = DownloadProgress(100L, 100L), install = InstallProgress(event.current, event.total)),
            )
        }
    }
}

/** The install flow broke off (refused start, failure notice, silence): it ends as failed. */
internal suspend fun FlowCollector<FlowMarker.Status>.ErrorHandler(error: Throwable) {
    Log.w("UpgradeFlow", "camera firmware upgrade ended: " + error.message)
    emit(ConnectedState)
}
