package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** A list that could not be loaded, as a state: the same value every time. */
object LoadFailedState

/** A list that could not be loaded, as a one-shot event. */
object LoadFailedEvent

/** Something that sends one-shot events on [events]. */
interface EventSource {
    val events: MutableSharedFlow<Any?>
}
