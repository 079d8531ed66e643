package app.main

import app.update.AppUpdateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The installed app's version code and name (VersionInfoLoader reads them from the package manager). */
class InstalledAppInfoFetcher(private val repository: AppUpdateRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): AppInfo = coroutineScope {
        (VersionInfoLoader(repository, null) as suspend CoroutineScope.() -> AppInfo).invoke(this)
    }
}
