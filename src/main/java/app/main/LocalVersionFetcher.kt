/*
 * Runs VersionFetchCoroutine on the repository's dispatcher and returns its AppVersion, or null
 * when that request fails or times out.
 */
package app.main

import app.update.AppUpdateRepository
import com.calvovel.common.model.AppVersion
import kotlinx.coroutines.withContext

class LocalVersionFetcher(
    private val repository: AppUpdateRepository
) {
    suspend fun fetch(): AppVersion? {
        return withContext(repository.dispatcher) {
            VersionFetchCoroutine().fetch()
        }
    }
}
