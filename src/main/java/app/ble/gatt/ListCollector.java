/*
 * Same shape as ArrayListCollector but accepting any List. It is a two-argument suspend lambda
 * whose invoke casts its first argument to List and stores it in a fresh instance through create.
 * It then runs invokeSuspend on that copy, which returns a FlowAdapter of kind 1 around the list
 * without suspending.
 */
package app.ble.gatt;

import app.netstate.FlowAdapter;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.List;

public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ListCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListCollector collector = new ListCollector(2, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ListCollector) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the list is wrapped.
        ResultKt.throwOnFailure(result);

        List list = (List) value;
        FlowAdapter f = new FlowAdapter(1, list);
        return f;
    }
}
