/*
 * invoke casts its first argument to DeviceSetupState and goes through create, which builds a new
 * StateMapper holding that state. Because of this, separate calls never share the value field.
 * invokeSuspend rethrows a failed result and then builds the flow.
 */
package app.ble.gatt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A two-argument suspend lambda mapping each DeviceSetupState to a Flow around a
 * FlagResultForwarder, without suspending.
 */
public final class StateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public StateMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateMapper mapper = new StateMapper(2, completion);
        mapper.value = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateMapper) create((DeviceSetupState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DeviceSetupState it = (DeviceSetupState) value;
        FlagResultForwarder forwarder = new FlagResultForwarder(it, null);
        // FlowKt.flow returns a cold flow: the forwarder block does not run here, but only when
        // the flow is collected, and again for each collection.
        Flow f = FlowKt.flow(forwarder);
        return f;
    }
}
