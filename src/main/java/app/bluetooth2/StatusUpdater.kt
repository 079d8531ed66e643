/*
 * Applies one install status marker to the view model's state. Progress rebuilds slots info1 to
 * info3 as percentages out of 100 and derives the overall status from them, leaving info0
 * untouched. Failed only emits a failure event. Finished marks the install part of every present
 * slot, info0 included, as completed.
 */
package app.bluetooth2

import bluetooth2.UpdateViewModel as UpgradeProgressTask
import kotlinx.coroutines.flow.update

internal suspend fun UpgradeProgressTask.StatusUpdater(
    value: UpgradeProgressTask.FlowMarker.Status
) {
    val old = state.value
    when (value) {
        is UpgradeProgressTask.FlowMarker.Progress -> {
            // old.info1 serves only as a presence check, so a slot absent from the plan stays null
            // whatever numbers the marker carries for it.
            val p1 = old.info1?.let {
                ProgressInfo(
                    DownloadProgress(value.progress.progress1, 100L),
                    InstallProgress(value.installProgress.progress1, 100L)
                )
            }
            val p2 = old.info2?.let {
                ProgressInfo(
                    DownloadProgress(value.progress.progress2, 100L),
                    InstallProgress(value.installProgress.progress2, 100L)
                )
            }
            val p3 = old.info3?.let {
                ProgressInfo(
                    DownloadProgress(value.progress.progress3, 100L),
                    InstallProgress(value.installProgress.progress3, 100L)
                )
            }
            // For example, downloads at 100, 100 and 40 give Downloading, and all at 100 give
            // Installing. With every slot null the list is empty, so any is false and the status
            // is Installing.
            val status = if (listOfNotNull(p1, p2, p3).any { it.download.progress != 100L }) {
                UpgradeState.Downloading
            } else UpgradeState.Installing

            state.update {
                it.copy(
                    status = status,
                    info1 = p1,
                    info2 = p2,
                    info3 = p3
                )
            }
        }

        is UpgradeProgressTask.FlowMarker.Failed -> events.emit(UpgradeEvent.Failed)

        is UpgradeProgressTask.FlowMarker.Finished -> state.update {
            it.copy(
                info0 = it.info0?.let { info -> info.copy(install = info.install.completed()) },
                info1 = it.info1?.let { info -> info.copy(install = info.install.completed()) },
                info2 = it.info2?.let { info -> info.copy(install = info.install.completed()) },
                info3 = it.info3?.let { info -> info.copy(install = info.install.completed()) }
            )
        }
    }
}
