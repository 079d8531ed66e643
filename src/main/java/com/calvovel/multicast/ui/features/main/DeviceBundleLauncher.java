/*
 * Function2 lambda that turns a DeviceBundle into a flow that runs StartSdRecordRoutine once it is
 * collected. invoke builds a fresh copy through create, stores the bundle in that copy and runs
 * invokeSuspend on it at once, returning the flow directly.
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
 * Maps a device bundle to the result of callbackFlow over a StartSdRecordRoutine for that device. It
 * never suspends itself.
 */
public final class DeviceBundleLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The DeviceBundle for this copy. create sets it as an Object, and invokeSuspend casts it
     * back.
     */
    public Object device;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceBundleLauncher launcher = new DeviceBundleLauncher(2, completion);
        launcher.device = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if p1 is not a DeviceBundle or p2 is not a Continuation.
        Object response = ((DeviceBundleLauncher) create((DeviceBundle) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return response;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if result wraps a failure.
        ResultKt.throwOnFailure(result);
        DeviceBundle deviceBundle = (DeviceBundle) this.device;
        // callbackFlow is cold, so nothing reaches the device until a collector starts the
        // routine.
        Object flow = FlowKt.callbackFlow(new StartSdRecordRoutine(deviceBundle, null));
        return flow;
    }

    public DeviceBundleLauncher(int arity, Continuation completion) {
        super(arity, completion);
    }
}
