package scanning

import app.devicesetup2.EmitStartState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Waits for the remaining time (at least 1 ms), runs [block]
 * with [argument] and then sets [doneFlag].
 */
class DelayedFlagSetter(
    private val timeoutMs: Long,
    private val elapsedMs: Long,
    private val block: EmitStartState,
    private val argument: Any?,
    private val doneFlag: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        // Clamped to at least 1 ms: timeout 5000, elapsed 6200 gives -1200, so delay 1.
        val delayMs = Math.max(timeoutMs - elapsedMs, 1L)
        delay(delayMs)
        block.invoke(argument)
        // Set only after block returns; if block throws, the flag stays false.
        doneFlag.element = true
    }
}
