package app.devicesetup3

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment
import kotlinx.coroutines.delay

class DelayedProgressShow(
    val fragment: ConfigureFailedFragment
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Only the first attempt in AP mode waits before connecting
        if (fragment.retryCount++ == 0 && (fragment.isApMode as Lazy<*>).value == true) {
            delay(5000)
        }
    }
}
