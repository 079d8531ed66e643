/*
 * Three-argument suspend lambda given a flow collector, a Throwable and a continuation. invoke
 * builds a fresh instance on that continuation, runs its invokeSuspend with Unit and returns Unit.
 * The Throwable it receives is never rethrown, and nothing is emitted to the collector.
 */
package app.ble.gatt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FlowErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowErrorHandler(int depth, Continuation completion) {
        super(depth, completion);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        FlowErrorHandler flowErrorHandler = new FlowErrorHandler(3, (Continuation) obj3);
        Unit unitValue = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; Unit is returned in every case.
        flowErrorHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Called with Unit from invoke, this never throws.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
