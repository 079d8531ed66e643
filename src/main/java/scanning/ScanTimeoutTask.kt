/*
 * Producer block that collects the scan source into a ScanCollector with two completion hooks
 * attached, then holds the producer open until it is closed.
 */
package scanning

import actions.CloseAction
import app.devicesetup2.EmitStartState
import handlers.CompletionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.Continuation

class ScanTimeoutTask(
    private val source: kotlinx.coroutines.flow.Flow<*>,
    private val foundFlag: Ref.BooleanRef,
    private val stopFlag: Ref.BooleanRef,
    private val onStop: EmitStartState,
    private val timeoutMs: Long,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Captured before collection begins and passed to ScanCollector together with timeoutMs.
        val startTime = System.currentTimeMillis()

        val completion = ErrorLogger(foundFlag, stopFlag, onStop)
        val withCompletion = source.onCompletion { cause -> completion(this, cause) }
        val closer = CompletionHandler(scope, 1)
        // onCompletion hooks run in chain order, so the flag check built from foundFlag and
        // stopFlag runs before the CompletionHandler bound to the producer scope.
        val withCloser = withCompletion.onCompletion { cause -> closer(this, cause) }

        val collector = ScanCollector(foundFlag, startTime, scope, timeoutMs, onStop, stopFlag)
        // collect suspends until the source completes, so awaitClose is reached only afterwards.
        withCloser.collect(collector)

        scope.awaitClose(CloseAction(7))
    }
}
