package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A suspended call that is resumed once with a value, through the continuation it holds. */
class ResumableCallImpl<T>(private var callback: Continuation<T>?) {
    fun resume(value: T) {
        callback?.resume(value)
    }

    fun setCallback(continuation: Continuation<T>?) {
        callback = continuation
    }
}
