/*
 * Suspends the caller for 500 ms for any list receiver.
 */
package app.devicesetup

import kotlinx.coroutines.delay

/**
 * 扩展函数，延迟0.5秒。
 */
internal suspend fun List<*>.delayHalfSecond() {
    delay(500L)
}
