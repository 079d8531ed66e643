/*
 * Requests the server's app version within 500 ms and returns null on a timeout or on any thrown
 * error.
 */
package app.main

import com.calvovel.common.model.AppVersion
import kotlinx.coroutines.withTimeout

class VersionFetchCoroutine {
    suspend fun fetch(): AppVersion? {
        return try {
            withTimeout(500) {
                AppVersionRequest().fetch()
            }
        } catch (e: Throwable) {
            null
        }
    }
}
