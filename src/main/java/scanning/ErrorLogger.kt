/*
 * Handles flow completion and error cases selected by kind. Kind 0 fires a start-state action when
 * neither flag is set, kind 1 reports a search failure to the view model, and other kinds emit the
 * transformed second argument.
 */
package scanning

import android.util.Log
import app.devicesetup2.DeviceSetupViewModel
import app.devicesetup2.EmitStartState
import app.devicesetup2.SearchErrorEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.devicesetup2.copy

class ErrorLogger private constructor(
    private val kind: Int,
    private val primaryFlag: Any?,
    private val secondaryFlag: Any?,
    private val action: Any?
) {
    constructor(
        primaryFlag: Ref.BooleanRef,
        secondaryFlag: Ref.BooleanRef,
        action: EmitStartState
    ) : this(0, primaryFlag, secondaryFlag, action)

    constructor(action: Any?, kind: Int) : this(kind, null, null, action)

    suspend operator fun invoke(collector: FlowCollector<Any?>, second: Any?) {
        when (kind) {
            // The completion cause is ignored; only the two flags decide whether the action runs
            // with null.
            0 -> {
                second as Throwable?
                if (!(primaryFlag as Ref.BooleanRef).element && !(secondaryFlag as Ref.BooleanRef).element) {
                    (action as EmitStartState).invoke(null)
                }
            }
            // The search state is updated first, then the error event is emitted, and the stack
            // trace is logged last under the collector's class name.
            1 -> {
                val error = second as Throwable
                val viewModel = action as DeviceSetupViewModel
                val current = viewModel.searchState.value
                val updated = current.copy(2)
                viewModel.searchState.emit(updated)
                viewModel.operationEvents.emit(SearchErrorEvent)
                Log.e(collector.javaClass.simpleName, Log.getStackTraceString(error))
            }
            else -> {
                val transform = action as suspend (Any?) -> Any?
                collector.emit(transform(second))
            }
        }
    }
}
