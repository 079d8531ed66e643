/*
 * Implements several small flow operators in one collector whose kind picks the behaviour, keeping
 * state in shared Ref objects so it persists across emit calls. Kind 0 emits a filtered device
 * list, kind 1 drops consecutive repeats, and kind 2 drops values while a predicate holds. Kind 3
 * counts values and passes them on, and any other kind re-emits inside a given coroutine context.
 */
package scanning

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collector whose behaviour is selected by [kind]; kind 0 emits the
 * devices whose id is not in [knownNames].
 */
class DeviceFilter private constructor(
    private val kind: Int,
    private val next: Any?,
    private val devices: Any?,
    private val knownNames: Any?
) : FlowCollector<Any?> {

    /**
     * The flag is stored in the devices slot and extra in knownNames, the slots where kinds 2 and
     * 3 read their Ref state and predicate.
     */
    constructor(flag: Serializable, next: FlowCollector<Any?>, extra: Any?, kind: Int) :
        this(kind, next, flag, extra)

    constructor(source: kotlinx.coroutines.flow.Flow<*>, previous: Ref.ObjectRef<Any?>, next: FlowCollector<Any?>) :
        this(1, next, source, previous)

    constructor(next: FlowCollector<Any?>, devices: CopyOnWriteArrayList<*>, knownNames: ArrayList<*>) :
        this(0, next, devices, knownNames)

    /**
     * The fields are swapped here: the context goes into next and the downstream collector into
     * knownNames, which is how the else branch reads them.
     */
    constructor(next: FlowCollector<Any?>, context: CoroutineContext) :
        this(4, context, null, next)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The emitted device is only cast. The output is a fresh list of the shared
                // devices whose deviceId is absent from knownNames, so devices A and B with
                // knownNames [A] yield [B].
                value as Mc2Device
                val updated = ArrayList<Any?>()
                for (item in devices as CopyOnWriteArrayList<*>) {
                    val id = (item as Mc2Device).deviceId
                    if (!(knownNames as ArrayList<*>).contains(id)) {
                        updated.add(item)
                    }
                }
                (next as FlowCollector<Any?>).emit(updated)
            }
            1 -> {
                // The ObjectRef outlives each call, so for inputs 1, 1, 2 only 1 and 2 reach next.
                val previous = knownNames as Ref.ObjectRef<Any?>
                val last = previous.element
                // Emits when the stored value is still kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL (identity) or differs by equals,
                // then stores it; repeats are dropped.
                if (last === NoValue || last != value) {
                    previous.element = value
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val matched = devices as Ref.BooleanRef
                val target = next as FlowCollector<Any?>
                if (matched.element) {
                    target.emit(value)
                    return
                }
                // Once the predicate returns false for a value, matched is set, and every later
                // value is emitted without calling the predicate again.
                val predicate = knownNames as suspend (Any?) -> Any?
                if (!(predicate(value) as Boolean)) {
                    matched.element = true
                    target.emit(value)
                }
            }
            3 -> {
                val counter = devices as Ref.IntRef
                // The counter is incremented on each value before the check, and both branches
                // pass the value downstream.
                val count = ++counter.element
                val target = next as FlowCollector<Any?>
                if (count >= 1) {
                    target.emit(value)
                    return
                }
                target.emit(value)
            }
            else -> withContext(next as CoroutineContext) { (knownNames as FlowCollector<Any?>).emit(value) }
        }
    }
}

/** Marks that a distinct-until-changed filter (kind 1) has let no value through yet. */
object NoValue
