/*
 * Runs a full device upgrade and reports it through state and events. It sets upgrading and seeds
 * info0 to info3 with empty progress for each non-empty version, mapping version1 to info0 and so
 * on. It then downloads version1 for the camera, installs versions 2 to 4, closes the socket,
 * waits and reconnects. A failed stage emits Failed and leaves the labelled block through
 * return@upgrade. The finally block clears upgrading on every exit, including exceptions and
 * cancellation.
 */
package app.bluetooth2

import bluetooth2.UpdateViewModel as UpgradeProgressTask
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun UpgradeProgressTask.UpgradeFlow(
    bundle: DeviceBundle,
    version1: VersionInfo,
    version2: VersionInfo,
    version3: VersionInfo,
    version4: VersionInfo
) {
    upgrading.update { true }
    state.update {
        it.copy(
            status = UpgradeState.Prepared,
            info0 = if (version1.version.isNotEmpty()) ProgressInfo() else null,
            info1 = if (version2.version.isNotEmpty()) ProgressInfo() else null,
            info2 = if (version3.version.isNotEmpty()) ProgressInfo() else null,
            info3 = if (version4.version.isNotEmpty()) ProgressInfo() else null
        )
    }

    try {
    run upgrade@{
        if (version1.version.isNotEmpty()) {
            val cameraId = bundle.cameraDevice.cameraId.removePrefix("Unauthorized ")
            val result = repository.DownloadFlow(version1, cameraId)
                .onEach { DownloadUpdater(it) }
                .last()
            if (result !is DownloadResult.Success) {
                events.emit(UpgradeEvent.Failed)
                return@upgrade
            }
            // When version1 is the only update, the upgrade ends here with no install or
            // reconnect.
            if (version2.version.isEmpty() && version3.version.isEmpty() && version4.version.isEmpty()) {
                state.update {
                    it.copy(status = UpgradeState.UpgradeSuccess)
                }
                events.emit(UpgradeEvent.Success)
                return@upgrade
            }
            delay(2000)
        }

        bundle.mediaPlayer.unRefRelease()
        val result = repository.InstallFlow(bundle, version2, version3, version4)
            .onEach { StatusUpdater(it) }
            .catch { ErrorHandler(it) }
            .last()
        if (result !is UpgradeProgressTask.FlowMarker.Finished) {
            state.update {
                it.copy(status = UpgradeState.UpgradeFailed)
            }
            events.emit(UpgradeEvent.Failed)
            return@upgrade
        }

        bundle.socketClient.close()
        // Waits 20 s after closing the socket before reconnecting, and the reconnect is then given
        // a limit of 90,000 ms.
        delay(20000)
        state.update {
            it.copy(status = UpgradeState.Reconnecting)
        }
        // The coroutine resumes when connectDevice invokes its callback, after which success is
        // reported.
        suspendCancellableCoroutine<Unit> { cont ->
            DeviceManager.connectDevice(bundle, false, 1000L * 90) {
                cont.resume(Unit)
            }
        }
        state.update {
            it.copy(status = UpgradeState.UpgradeSuccess)
        }
        events.emit(UpgradeEvent.Success)
    }
    } finally {
        upgrading.update { false }
    }
}
