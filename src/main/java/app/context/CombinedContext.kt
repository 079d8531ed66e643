/*
 * Holds a coroutine context as an immutable chain: each node pairs one element with the context
 * built before it, so the newest element is at the head. Lookups and removal walk leftward from
 * the head, fold visits oldest first, equality compares counts then membership regardless of
 * order, and serialization flattens the chain into an array.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    /**
     * Loops instead of recursing, checking each node's element and letting the first non-combined
     * left context answer the lookup.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * If this node holds the key, dropping it leaves exactly the left context; otherwise removal
     * recurses left, reuses this node when nothing changed, or collapses to the bare element when
     * the left became empty.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 for this node's element plus its left; for example, two nodes ending in a
        // plain element give 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }

    private fun writeReplace(): Any {
        // The array is filled in fold order, oldest first, and the check confirms that the count
        // from size matched.
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return CombinedContextReplacement(elements as Array<CoroutineContext>)
    }
}
