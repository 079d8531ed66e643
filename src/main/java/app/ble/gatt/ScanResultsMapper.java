/*
 * Turns one ArrayList of scan results into a FlowAdapter built with 1 over that list, in a single
 * step with no suspension. ScanFlowLambda passes it to flatMapConcat, so the items of each list
 * are emitted before the next list starts.
 */
package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import app.netstate.FlowAdapter;

import java.util.ArrayList;

public final class ScanResultsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound by create. A new instance per list keeps lists from sharing state.
     */
    public Object scanResults;

    public ScanResultsMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanResultsMapper scanResultsMapper = new ScanResultsMapper(2, continuation);
        scanResultsMapper.scanResults = obj;
        return scanResultsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Input that is not an ArrayList fails the cast with ClassCastException.
        return ((ScanResultsMapper) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption.
        ResultKt.throwOnFailure(obj);
        return new FlowAdapter(1, (ArrayList) this.scanResults);
    }
}
