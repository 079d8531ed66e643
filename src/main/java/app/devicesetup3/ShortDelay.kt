package app.devicesetup3

import kotlinx.coroutines.delay

class ShortDelay : suspend (List<Long>) -> Unit {
    /**
     * Pauses 500 ms for each emitted list; the list itself is ignored.
     */
    override suspend fun invoke(list: List<Long>) {
        delay(500)
    }
}
