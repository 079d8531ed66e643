/*
 * Wraps an upstream flow so that collecting it routes every value through a SuspendDispatcher
 * built around the downstream collector. kind picks the number passed to that dispatcher: kinds 0
 * to 9 map to 2, 4, 5, 6, 8, 9, 10, 11, 13 and 14, and any other kind maps to 16. The upstream
 * flow is collected only when collect is called. Each collect creates a new dispatcher, so
 * separate collections share no state here.
 */
package app.devicesetup;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.netstate.SuspendDispatcher;

public final class FlowCollectorWrapper implements Flow {
    /**
     * Fixed at construction; out-of-range values are not rejected but fall to the default case.
     */
    public final int kind;
    /**
     * The upstream flow, collected once per call to collect.
     */
    public final Flow flow;

    public FlowCollectorWrapper(Flow flow, int i) {
        this.kind = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector2, Continuation completionCallback) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // The downstream collector is handed to the dispatcher, not to the upstream flow
                // directly.
                SuspendDispatcher suspendDispatcher = new SuspendDispatcher(flowCollector2, 2);
                Object collect = this.flow.collect(suspendDispatcher, completionCallback);
                // When the upstream collect suspends it returns COROUTINE_SUSPENDED, and that
                // marker must be passed straight back so the caller suspends too. Returning Unit
                // there would end collection early, as if the flow had completed.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                // Reached when the upstream completed without suspending; Unit is the normal
                // result of collect.
                return Unit.INSTANCE;
            case 1:
                SuspendDispatcher suspendDispatcher2 = new SuspendDispatcher(flowCollector2, 4);
                Object collect2 = this.flow.collect(suspendDispatcher2, completionCallback);
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                SuspendDispatcher suspendDispatcher3 = new SuspendDispatcher(flowCollector2, 5);
                Object collect3 = this.flow.collect(suspendDispatcher3, completionCallback);
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                SuspendDispatcher suspendDispatcher4 = new SuspendDispatcher(flowCollector2, 6);
                Object collect4 = this.flow.collect(suspendDispatcher4, completionCallback);
                if (collect4 == coroutineSingletons) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                SuspendDispatcher suspendDispatcher5 = new SuspendDispatcher(flowCollector2, 8);
                Object collect5 = this.flow.collect(suspendDispatcher5, completionCallback);
                if (collect5 == coroutineSingletons) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                SuspendDispatcher suspendDispatcher6 = new SuspendDispatcher(flowCollector2, 9);
                Object collect6 = this.flow.collect(suspendDispatcher6, completionCallback);
                if (collect6 == coroutineSingletons) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                SuspendDispatcher suspendDispatcher7 = new SuspendDispatcher(flowCollector2, 10);
                Object collect7 = this.flow.collect(suspendDispatcher7, completionCallback);
                if (collect7 == coroutineSingletons) {
                    return collect7;
                }
                return Unit.INSTANCE;
            case 7:
                SuspendDispatcher suspendDispatcher8 = new SuspendDispatcher(flowCollector2, 11);
                Object collect8 = this.flow.collect(suspendDispatcher8, completionCallback);
                if (collect8 == coroutineSingletons) {
                    return collect8;
                }
                return Unit.INSTANCE;
            case 8:
                SuspendDispatcher suspendDispatcher9 = new SuspendDispatcher(flowCollector2, 13);
                Object collect9 = this.flow.collect(suspendDispatcher9, completionCallback);
                if (collect9 == coroutineSingletons) {
                    return collect9;
                }
                return Unit.INSTANCE;
            case 9:
                SuspendDispatcher suspendDispatcher10 = new SuspendDispatcher(flowCollector2, 14);
                Object collect10 = this.flow.collect(suspendDispatcher10, completionCallback);
                if (collect10 == coroutineSingletons) {
                    return collect10;
                }
                return Unit.INSTANCE;
            default:
                // For example, kind 10 or -1 lands here and uses 16.
                SuspendDispatcher suspendDispatcher11 = new SuspendDispatcher(flowCollector2, 16);
                Object collect11 = this.flow.collect(suspendDispatcher11, completionCallback);
                if (collect11 == coroutineSingletons) {
                    return collect11;
                }
                return Unit.INSTANCE;
        }
    }
}
