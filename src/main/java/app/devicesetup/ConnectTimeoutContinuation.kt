/*
 * Pauses 5 seconds when retryCount was 0 before this call and isApMode's lazy value is true;
 * retryCount is incremented on every call.
 */
package app.devicesetup

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.delay

/**
 * 等待函数，如果是第一次调用 retryAfterTimeout 且 isApMode 为 true，则延迟5秒
 */
internal suspend fun ConfigureDeviceNetworkSuccessFragment.retryAfterTimeout() {
    if (retryCount++ == 0 && (isApMode as Lazy<*>).value == true) {
        delay(5000L)
    }
}
