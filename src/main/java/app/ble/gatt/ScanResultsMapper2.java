/*
 * Turns each ArrayList it receives into a FlowAdapter built from the constant 1 and that list.
 * invoke casts its first argument and passes it to create, which returns a fresh copy holding the
 * list. invokeSuspend on that copy does the wrapping, so the receiving instance stays reusable for
 * later calls.
 */
package app.ble.gatt;

import app.netstate.FlowAdapter;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanResultsMapper2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    /**
     * depth goes to SuspendLambda as the arity; create always passes 2.
     */
    public ScanResultsMapper2(int depth, Continuation completion) {
        super(depth, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        ScanResultsMapper2 mapper = new ScanResultsMapper2(2, completion);
        mapper.list = obj;
        return mapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-ArrayList first argument throws ClassCastException here.
        return ((ScanResultsMapper2) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final ArrayList list = (ArrayList) this.list;
        return new FlowAdapter(1, list);
    }
}
