package app.select

import app.concurrency.Concurrency
import app.flow.DispatchRunnable

/**
 * Registration function of the timeout select clause.
 */
val SELECT_TIMEOUT: (OnTimeoutClause, SelectInstance<*>, Any?) -> Unit = { function, select, _ ->
    // A non-positive timeout completes the selection right away,
    // otherwise the action is scheduled on the context's delay.
    val timeMillis = function.timeMillis
    if (timeMillis <= 0) (select as SelectImplementation<*>).result = Unit
    else {
        // The selection, the clause and a fixed code are handed to the runnable that the delay
        // runs when the timeout elapses.
        val action = DispatchRunnable(select, 25, function)
        val implementation = select as SelectImplementation<*>
        // The handle comes from the delay of the selection's own context and is stored on the
        // selection.
        implementation.disposableHandle = Concurrency.getDelay(implementation.context).scheduleTimeout(
            timeMillis,
            action,
            implementation.context
        )
    }
}
