package bluetooth2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bluetooth2.DeviceNotFound
import app.bluetooth2.FailureEvent
import app.bluetooth2.UpgradeEvent
import app.bluetooth2.UpgradeHost
import app.bluetooth2.UpgradeRepository
import app.bluetooth2.UpgradeUiState
import app.qualano.PercentProgress
import app.qualano.ProgressState
import app.qualano.RatioProgress
import bluetooth.ChannelVolume
import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType
import com.calvovel.multicast.ui.jni.DeviceBundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import qualano.CameraUpdateState

/** The microphone update's events, as its screen tells them apart. */
typealias QualaNoEvent = UpgradeEvent

/** The screen's warning to try again later, with the way back to the main screen; no step sends it yet. */
object ConfirmDialog : UpgradeEvent

/** The microphone refused the file, or a Bluetooth step failed. */
typealias ErrorState = FailureEvent

/** No microphone advertised under its name within the scan time. */
typealias WarningState = DeviceNotFound

/** The firmware file could not be fetched. */
typealias InfoState = UpdateViewModel.FlowMarker.DownloadFailed

/** Another update of this microphone is still running. */
object BusyState : UpgradeEvent

/**
 * The firmware update screens' model, for a camera and for its wireless microphone. The camera
 * update runs in [UpgradeFlow][app.bluetooth2.UpgradeFlow], the microphone's in
 * [BleNameTask][app.bluetooth2.BleNameTask]; both report into [state] and [events].
 */
class UpdateViewModel(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {

    /** The steps the update flows report. */
    interface FlowMarker : UpgradeEvent {
        object DownloadStarted : FlowMarker

        object DownloadFailed : FlowMarker

        /** [current] bytes of the file are in, of [total] (-1 while unknown). */
        data class Download(@JvmField val current: Long, @JvmField val total: Long) : FlowMarker

        /** The file is complete at the path [payload]. */
        data class Info(val payload: String) : FlowMarker

        /** What the camera reports while it installs. */
        interface Status : FlowMarker

        interface Progress : Status {
            val progress: ChannelVolume
            val installProgress: ChannelVolume
        }

        interface Failed : Status

        interface Finished : Status
    }

    private val deviceBundle: DeviceBundle? = handle.get<DeviceBundle>("deviceBundle")

    val bleScanner = UpgradeHost(application)

    val repository = UpgradeRepository(bleScanner)

    /** The camera update's stage and parts. */
    val state = MutableStateFlow(UpgradeUiState())

    /** True while a camera update runs. */
    val upgrading = MutableStateFlow(false)

    /** True while a microphone update runs. */
    val scanning = MutableStateFlow(false)

    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val cameraUpdateEvent: Flow<Any?> = events

    val qualaNoEvent: Flow<QualaNoEvent> = events.filterIsInstance()

    /** The coroutine of the running camera update. */
    var sendJob: Job? = null

    /**
     * Whether the camera may be updated now, checked each second: not while it is the hotspot (it
     * could not fetch its firmware), nor on a battery at 50 or below unless it is charging.
     */
    val updateState: StateFlow<CameraUpdateState> = flow {
        while (true) {
            emit(checkDevice())
            delay(1000L)
        }
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, checkDevice())

    /**
     * The camera update's progress: the parts' mean download percentage until every part is
     * downloaded, then their mean install ratio.
     */
    val progress: Flow<ProgressState> = state.map { ui ->
        val parts = listOfNotNull(ui.info0, ui.info1, ui.info2, ui.info3)
        if (parts.isEmpty() || parts.any { it.download.progress != 100L }) {
            PercentProgress(parts.map { it.download.progress / 100F }.average().toFloat().takeIf { !it.isNaN() } ?: 0F)
        } else {
            RatioProgress(parts.map {
                if (it.install.total == 0L) 0F else it.install.progress.toFloat() / it.install.total
            }.average().toFloat())
        }
    }

    /** The camera update reported its end: it has nothing more to send. */
    fun removeSendJob() {
        sendJob?.cancel()
        sendJob = null
    }

    private fun checkDevice(): CameraUpdateState {
        val deviceState = deviceBundle?.cameraDevice?.deviceState ?: return CameraUpdateState.UNKNOWN
        return when {
            deviceState.networkType == NetworkType.Ap -> CameraUpdateState.AP_MODE
            deviceState.isCharging || deviceState.battery > 50 || deviceState.battery == 0 -> CameraUpdateState.UPDATABLE
            else -> CameraUpdateState.LOW_BATTERY
        }
    }
}
