/*
 * Wraps an ArrayList in a FlowAdapter of kind 1, inside a two-argument suspend lambda that never
 * suspends. invoke casts its first argument to ArrayList and passes it to create, which builds a
 * fresh instance holding it. It then runs invokeSuspend on that copy with Unit, so each call
 * returns a new adapter.
 */
package app.ble.gatt;

import app.netstate.FlowAdapter;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.ArrayList;

public final class ArrayListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ArrayListCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayListCollector collector = new ArrayListCollector(2, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ArrayListCollector) create((ArrayList) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before any wrapping happens.
        ResultKt.throwOnFailure(result);
        ArrayList list = (ArrayList) value;
        FlowAdapter f = new FlowAdapter(1, list);
        return f;
    }
}
