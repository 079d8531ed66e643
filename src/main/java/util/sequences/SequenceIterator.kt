/*
 * Iterates one of two lazy sequences, chosen by the constructor. The first is a generator that
 * starts from a seed and applies a next-value function until it yields null. The second passes
 * each source element, with its index, to a transform. The state and current fields mean different
 * things in each mode.
 */
package util.sequences

import app.actions.IndexedTransform
import util.collections.MappedSequence
import util.iterators.SourceIterator
import util.seeds.SeedProvider

class SequenceIterator : Iterator<Any?> {

    // 0: values come from a generator, 1: values of another sequence are transformed with their index
    @JvmField val mode: Int
    @JvmField val sequence: Sequence<*>
    // Generator mode: -2 not started, -1 next value pending, 0 finished, 1 value ready.
    // Transform mode: index of the next element.
    @JvmField var state: Int = 0
    // Generator mode: the next value. Transform mode: the source iterator.
    @JvmField var current: Any? = null

    constructor(sequence: TransformedSequence) {
        this.mode = 1
        this.sequence = sequence
        val source = sequence.source as TransformedSequence
        this.current = SourceIterator(source)
    }

    constructor(sequence: MappedSequence) {
        this.mode = 0
        this.sequence = sequence
        this.state = -2
    }

    fun computeNext() {
        val generator = sequence as MappedSequence
        // The first value comes from the shared seed, and each later one from the function applied
        // to the previous value. With seed 1 and a function adding one, this gives 1, 2, 3.
        val next = if (state == -2) {
            SeedProvider.INSTANCE.seed()
        } else {
            val nextValue = generator.nextValue as NextValueFunction
            nextValue.invoke(current!!)
        }
        current = next
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                state == 1
            }
            else -> (current as Iterator<*>).hasNext()
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0)
                    throw NoSuchElementException()
                val result = current
                // Marks the value as consumed, so the following hasNext or next computes its
                // successor from it.
                state = -1
                return result
            }
            else -> {
                val transformer = (sequence as TransformedSequence).transformer as IndexedTransform
                val index = state
                state = index + 1
                // The index is negative only after the counter overflows Int.
                if (index < 0) {
                    L6.n_2.Z()
                }
                return transformer.invoke(index, (current as Iterator<*>).next())
            }
        }
    }
}
