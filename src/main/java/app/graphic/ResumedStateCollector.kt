/*
 * Hands each setup event to VideoSourceFragment.handleSetupEvent only while the fragment's
 * lifecycle is at least RESUMED. withResumed suspends until that state is reached.
 * ResumedStateCollector adapts this to a suspend (Any?) -> Unit collector.
 */
package app.graphic

import androidx.lifecycle.withResumed
import app.ble.gatt.SetupEvent
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import kotlin.coroutines.Continuation

suspend fun resumedStateCollector(
    fragment: VideoSourceFragment,
    event: SetupEvent,
) = fragment.lifecycle.withResumed {
    VideoSourceFragment.handleSetupEvent(fragment, event)
}

/** The collector VideoSourceFragment puts on its setup-event flow: each event as resumedStateCollector takes it. */
class ResumedStateCollector(
    private val fragment: VideoSourceFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Any value that is not a SetupEvent fails this cast with ClassCastException.
        resumedStateCollector(fragment, event as SetupEvent)
    }
}
