/*
 * Keeps up to maxSize released instances in an array used as a stack, so acquire hands back the
 * most recently recycled instance.
 */
package app.pool

/**************************************************************************
 * An object pool implementation.
 * Upon finishing with an item, call [recycle] to return it to the pool.
 */
open class ObjectPool<T : Any>(maxSize: Int)
{
    private val pool : Array<Any?>
    private var size = 0

    init
    {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        pool = arrayOfNulls(maxSize)
    }

    constructor() : this(256)

    /**
     * Returns null when empty, and it clears the slot so the pool keeps no reference to a
     * handed-out instance.
     */
    fun acquire(): T? {
        return if (size > 0)
            pool[size - 1].apply {
                pool[--size] = null
            } as T
        else {
            null
        }
    }

    fun recycle(instance: T) {
        // When the pool is full, the instance is dropped without notice.
        if (size < pool.size)
        {
            pool[size++] = instance
        }
    }

    internal fun tryRecycle(instance: Any): Boolean {

        // Scans the held instances by identity and throws on a duplicate; otherwise it returns
        // false when full.
        for (i in 0 until size)
        {
            if (pool[i] === instance) throw IllegalStateException("Already in the pool!")
        }

        if (size < pool.size)
        {
            pool[size++] = instance
            return true
        }
        return false
    }
}
