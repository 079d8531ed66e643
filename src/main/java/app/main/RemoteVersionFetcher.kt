/*
 * Runs DelayedAppUpdateFetcher on the repository's dispatcher, giving Play's version code or an
 * all-null AppInfo.
 */
package app.main

import app.update.AppUpdateRepository
import kotlinx.coroutines.withContext

class RemoteVersionFetcher(
    private val repository: AppUpdateRepository
) {
    suspend fun fetch(): AppInfo {
        return withContext(repository.dispatcher) {
            DelayedAppUpdateFetcher(repository).fetch()
        }
    }
}
