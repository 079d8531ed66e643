/*
 * Asks the Play update manager for update info and keeps only its available version code; any
 * thrown failure becomes a failed Result.
 */
package app.main

import com.google.android.play.core.ktx.requestAppUpdateInfo as awaitAppUpdateInfo
import app.update.AppUpdateRepository

class AppUpdateInfoFetcher(
    private val repository: AppUpdateRepository
) {
    suspend fun fetch(): Result<AppInfo> {
        return runCatching {
            val manager = repository.manager
            val info = manager.awaitAppUpdateInfo()

            AppInfo(info.availableVersionCode().toLong(), null)
        }
    }
}
