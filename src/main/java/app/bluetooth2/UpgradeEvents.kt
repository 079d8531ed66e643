package app.bluetooth2

import android.app.Application
import bluetooth2.UpdateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What the firmware updates report to the update screens: the camera update's end ([Success],
 * [Failed]), the camera's install markers, and the microphone's download and Bluetooth OTA events.
 */
interface UpgradeEvent {
    /** The camera runs its new firmware again. */
    object Success : UpgradeEvent

    object Failed : UpgradeEvent
}

/** A camera update's run ended; the update screen's error task offers to try again. */
object UpgradeEndEvent : UpgradeEvent

/** One firmware part: version, download address and md5. An empty version leaves the part out. */
data class FirmwareInfo @JvmOverloads constructor(
    val version: String = "",
    val url: String = "",
    val md5: String = "",
) {
    /** The address the microphone's download fetches (the scan job's query). */
    val query: String get() = url
}

typealias VersionInfo = FirmwareInfo

typealias ScanConfig = FirmwareInfo

/** The result of the Bluetooth part of an update (the app's download and the OTA writes). */
interface DownloadResult {
    interface Success : DownloadResult
}

/** A part of the OTA file was written: [current] of [total] bytes. */
data class ProgressEvent(@JvmField val current: Long, @JvmField val total: Long) : UpgradeEvent

/** The device took the whole OTA file. */
object CompleteEvent : UpgradeEvent, DownloadResult.Success

/** The device refused the OTA file, or the Bluetooth steps failed. */
object FailureEvent : UpgradeEvent, DownloadResult

/** No device with the expected Bluetooth name advertised within the scan time. */
object DeviceNotFound : UpgradeEvent, DownloadResult

typealias UploadProgress = ProgressEvent

/** The microphone's download finished: the file path is the payload. */
typealias DeviceNotDiscovered = UpdateViewModel.FlowMarker.Info

/** Fetches a firmware file into the app's cache, reporting as [UpdateViewModel.FlowMarker]s. */
class DiscoveryTask(private val host: UpgradeHost, private val url: String) {
    fun flow(): Flow<UpdateViewModel.FlowMarker> = flow { host.FirmwareDownloader(url, this) }
}

/** The application the firmware update downloads and scans with; [b] is the name its callers read. */
class UpgradeHost(@JvmField val b: Application)

/** A part's download percentage (or bytes): [progress] of [total]. */
data class DownloadProgress(val progress: Long = 0L, val total: Long = 100L)

/** A part's install percentage: [progress] of [total]. */
data class InstallProgress(val progress: Long = 0L, val total: Long = 100L) {
    fun completed(): InstallProgress = copy(progress = total)
}

data class ProgressInfo(
    val download: DownloadProgress = DownloadProgress(),
    val install: InstallProgress = InstallProgress(),
)

/** Stages of a camera update, in the order they happen. */
enum class UpgradeState {
    Prepared, Downloading, Uploading, Installing, Reconnecting, UpgradeSuccess, UpgradeFailed
}

/** The camera update: its stage, and each part's progress (BLE, kernel, app, MCU; null when left out). */
data class UpgradeUiState(
    val status: UpgradeState = UpgradeState.Prepared,
    val info0: ProgressInfo? = null,
    val info1: ProgressInfo? = null,
    val info2: ProgressInfo? = null,
    val info3: ProgressInfo? = null,
)
