package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stands in for a CombinedContext in serialization: the elements are written as a flat array,
 * oldest first, and read back by adding them one by one to the empty context.
 */
internal class CombinedContextReplacement(private val elements: Array<CoroutineContext>) : Serializable {
    private fun readResolve(): Any = elements.fold(EmptyCoroutineContext, CoroutineContext::plus)

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
