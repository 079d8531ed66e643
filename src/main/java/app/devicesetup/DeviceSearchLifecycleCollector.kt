package app.devicesetup

import androidx.lifecycle.withResumed
import app.devicesetup2.ScanResult
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment

/**
 * Hands each [ScanResult] to the fragment once it is at least resumed.
 */
class DeviceSearchLifecycleCollector(
    val fragment: DeviceSearchFragment
) : suspend (ScanResult) -> Unit {

    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(fragment: DeviceSearchFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend operator fun invoke(result: ScanResult) {
        // withResumed suspends until the lifecycle is at least RESUMED, so a result is never
        // applied to a paused UI.
        fragment.lifecycle.withResumed {
            DeviceSearchFragment.handleUiState(fragment, result)
        }
    }
}
