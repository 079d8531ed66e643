/*
 * Function2 lambda that maps a DeviceBundle to a flow running StopSdRecordRoutine once collected.
 * Each invoke goes through create, which makes a fresh copy holding the bundle so separate calls
 * never share it. It then runs invokeSuspend on that copy with Unit.
 */
package com.calvovel.multicast.ui.features.main;

import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;


/**
 * Maps a device bundle to the result of callbackFlow over a StopSdRecordRoutine for that device. It does
 * not suspend.
 */
public final class DeviceRouter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object device;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceRouter router = new DeviceRouter(2, completion);
        router.device = value;
        return router;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a DeviceBundle and p2 a Continuation, or these casts throw.
        Object result = ((DeviceRouter) create((DeviceBundle) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure.
        ResultKt.throwOnFailure(result);
        DeviceBundle deviceBundle = (DeviceBundle) this.device;
        // The flow is cold: StopSdRecordRoutine runs only for a collector that starts it.
        Object flow = FlowKt.callbackFlow(new StopSdRecordRoutine(deviceBundle, null));
        return flow;
    }

    public DeviceRouter(int arity, Continuation completion) {
        super(arity, completion);
    }
}
