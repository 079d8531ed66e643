package clock

/**
 * Ids of clock overlays: [nextId] is the id the next clock item gets. The main screen moves it past
 * every saved clock item's id when it starts.
 */
object ClockIdGenerator {
    @JvmStatic
    var nextId: Int = 0
}
