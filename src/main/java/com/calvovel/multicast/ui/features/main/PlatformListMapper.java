/*
 * Function2 lambda that turns a List into a FlowAdapter created with 1 and that list, returned
 * straight from invokeSuspend with no suspension. create builds a new copy per call and stores the
 * list in input, so separate invocations stay independent.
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

public final class PlatformListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlatformListMapper mapper = new PlatformListMapper(2, completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException unless p1 is a List and p2 is a Continuation.
        Object results = ((PlatformListMapper) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return results;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value holds a failure.
        ResultKt.throwOnFailure(result);
        List list = (List) this.input;
        Object flowAdapter = new FlowAdapter(1, list);
        return flowAdapter;
    }

    public PlatformListMapper(int arity, Continuation completion) {
        super(arity, completion);
    }
}
