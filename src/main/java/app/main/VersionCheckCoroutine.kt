/*
 * Builds an AppUpdateInfo from three sources: Play's version code, the server's AppVersion and the
 * installed app's info. The remote and server fetches start concurrently with async while the
 * installed info is read on the repository's dispatcher, and coroutineScope keeps both fetches
 * tied to this call.
 */
package app.main

import app.update.AppUpdateRepository
import helper.CollectionsUtil as VersionUtils
import app.main.GAppUpdateInfo as PlayUpdateInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class VersionCheckCoroutine(
    private val repository: AppUpdateRepository
) {
    suspend fun check(): AppUpdateInfo = coroutineScope {
        val remoteDeferred = async { RemoteVersionFetcher(repository).fetch() }

        val localDeferred = async { LocalVersionFetcher(repository).fetch() }

        val localAppInfo = withContext(repository.dispatcher) {
            InstalledAppInfoFetcher(repository).fetch()
        }

        val playAppInfo = remoteDeferred.await()

        // Play offers an update when its version code is higher,
        // or when the codes don't say so but its version name is newer
        val localVersionCode = localAppInfo.versionCode
        val playVersionCode = playAppInfo.versionCode
        val localVersionName = localAppInfo.versionName
        // For example, installed code 10 and Play code 12 give true. If both codes are 12, the
        // result is true only when compareVersion ranks the installed name below Play's. A null
        // code on either side gives false.
        val hasPlayUpdate = if (localVersionCode != null && playVersionCode != null) {
            if (localVersionCode >= playVersionCode) {
                val playVersionName = playAppInfo.versionName
                localVersionName != null && playVersionName != null &&
                    VersionUtils.compareVersion(localVersionName, playVersionName) < 0
            } else {
                true
            }
        } else {
            false
        }
        val playUpdateInfo = PlayUpdateInfo(hasPlayUpdate, playVersionCode)

        val version = localDeferred.await()

        var isUpdated = false
        val latestVersion = version?.appVersion
        // The server flag is set only when both names exist and compareVersion puts the installed
        // name below the server's.
        if (localVersionName != null && latestVersion != null) {
            if (VersionUtils.compareVersion(localVersionName, latestVersion) < 0) {
                isUpdated = true
            }
        }

        val serverAppInfo = ServerAppUpdateInfo(isUpdated, version?.appVersion, version?.appUrl, version?.appMd5)

        AppUpdateInfo(localAppInfo, playUpdateInfo, serverAppInfo)
    }
}
