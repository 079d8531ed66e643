/*
 * Function2 lambda that wraps a List in a FlowAdapter built with the value 1, returning it without
 * suspending. invoke makes a copy through create so each call keeps its own list, then runs
 * invokeSuspend on that copy.
 */
package com.calvovel.multicast.ui.features.main;

import app.netstate.FlowAdapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListToStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListToStateMapper mapper = new ListToStateMapper(2, completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a List, or this cast throws ClassCastException.
        Object result = ((ListToStateMapper) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value holds a failure.
        ResultKt.throwOnFailure(result);
        List list = (List) this.input;
        // The list goes in without a null or empty check.
        Object adapted = new FlowAdapter(1, list);
        return adapted;
    }

    public ListToStateMapper(int arity, Continuation completion) {
        super(arity, completion);
    }
}
