/*
 * Copies a collection's elements into arrays by walking its iterator. It starts from the reported
 * size, trims the array when the iterator ends early and grows it by about half when more elements
 * arrive. toArray returns a new Object array or the shared empty one. toArrayInto reuses the
 * caller's array when it fits and marks the end with a null, as Collection.toArray(T[]) does.
 */
package app.collections

import java.util.Arrays

object CollectionToArrays {
    /**
     * Returned for every empty input, so callers get this same instance each time; it has no slots
     * to write into.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    fun toArray(c: Collection<Any?>): Array<Any?> {
        val size = c.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val i: Iterator<Any?> = c.iterator()
        if (!i.hasNext()) {
            return EMPTY_ARRAY
        }
        var index = 0
        var r: Array<Any?> = arrayOfNulls(size)
        while (true) {
            val count = index + 1
            r[index] = i.next()
            if (count >= r.size) {
                if (!i.hasNext()) {
                    return r
                }
                // Grow by about half, capped just below Int.MAX_VALUE
                var capacity = count * 3 + 1 ushr 1
                // Reached only when count * 3 + 1 overflows. For example, count 10 gives 31 ushr 1
                // = 15, but near Int.MAX_VALUE the product wraps and the cap is used instead.
                if (capacity <= count) {
                    capacity = Int.MAX_VALUE - 2
                    if (count >= capacity) {
                        throw OutOfMemoryError()
                    }
                }
                r = Arrays.copyOf(r, capacity)
            } else if (!i.hasNext()) {
                return Arrays.copyOf(r, count)
            }
            index = count
        }
    }

    fun toArrayInto(
        c: Collection<Any?>,
        initRa: Array<Any?>,
    ): Array<Any?> {
        val size = c.size
        if (size == 0) {
            if (initRa.isNotEmpty()) {
                initRa[0] = null
            }
            return initRa
        } else {
            val i: Iterator<Any?> = c.iterator()
            if (!i.hasNext()) {
                if (initRa.isNotEmpty()) {
                    initRa[0] = null
                }
                return initRa
            } else {
                var index = 0
                // A new array keeps initRa's runtime component type, so storing an element of
                // another type throws ArrayStoreException.
                var r =
                    if (size <= initRa.size) {
                        initRa
                    } else {
                        java.lang.reflect.Array.newInstance(
                            initRa.javaClass.componentType,
                            size,
                        ) as Array<Any?>
                    }
                while (true) {
                    val count = index + 1
                    r[index] = i.next()
                    if (count >= r.size) {
                        if (!i.hasNext()) {
                            return r
                        }
                        // Grow by about half, capped just below Int.MAX_VALUE
                        var capacity = count * 3 + 1 ushr 1
                        if (capacity <= count) {
                            capacity = Int.MAX_VALUE - 2
                            if (count >= capacity) {
                                throw OutOfMemoryError()
                            }
                        }
                        r = Arrays.copyOf(r, capacity)
                    } else if (!i.hasNext()) {
                        // count is below r.size here, so the slot after the last element exists,
                        // and nulling it lets callers of a reused array find the end.
                        if (r === initRa) {
                            initRa[count] = null
                        } else {
                            r = Arrays.copyOf(r, count)
                        }
                        return r
                    }
                    index = count
                }
            }
        }
    }
}
