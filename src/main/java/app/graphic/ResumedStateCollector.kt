package app.graphic

import androidx.lifecycle.withResumed
import app.ble.gatt.SetupEvent
import com.calvovel.multicast.ui.fragment.VideoSourceFragment

/**
 * Suspends until the fragment is resumed, then handles the event; throws if destroyed first.
 */
suspend fun resumedStateCollector(
    fragment: VideoSourceFragment,
    event: SetupEvent,
) = fragment.lifecycle.withResumed {
    fragment.handleEvent(event)
}
