package app.devicesetup3

import kotlinx.coroutines.delay

class ShortDelay() : suspend (List<Long>) -> Unit {
    /** The form the compiled flows build it in (arity and the continuation they would resume). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Pauses 500 ms for each emitted list; the list itself is ignored.
     */
    override suspend fun invoke(list: List<Long>) {
        delay(500)
    }
}
