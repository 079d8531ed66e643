package app.main

import app.update.AppUpdateRepository
import kotlinx.coroutines.withTimeoutOrNull

class DelayedAppUpdateFetcher(
    private val repository: AppUpdateRepository
) {
    /**
     * Both fields null means unknown, and VersionCheckCoroutine then reports no Play update.
     */
    suspend fun fetch(): AppInfo {
        val fetcher = AppUpdateInfoFetcher(repository)
        // Falls back to an empty result when the lookup fails or takes longer than 500 ms
        return withTimeoutOrNull(500) { fetcher.fetch().getOrNull() } ?: AppInfo(null, null)
    }
}
