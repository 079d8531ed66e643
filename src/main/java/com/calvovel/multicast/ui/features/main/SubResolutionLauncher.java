/*
 * Function2 lambda that maps a DeviceBundle to a flow applying a sub-resolution to that device
 * through ApplyResolutionRoutine. The SubResolutionBean is fixed at construction and carried into
 * every copy, while the device changes per call.
 */
package com.calvovel.multicast.ui.features.main;

import com.calvovel.multicast.ui.activity.settings.InputQualityActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;


/**
 * Turns a device bundle into the result of callbackFlow over an ApplyResolutionRoutine for the
 * sub-resolution captured at construction.
 */
public final class SubResolutionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object device;
    /**
     * Final and passed to every copy made in create, so each device mapped by this lambda gets the
     * same resolution.
     */
    public final InputQualityActivity.SubResolutionBean subResolution;

    public SubResolutionLauncher(InputQualityActivity.SubResolutionBean subResolution, Continuation completion) {
        // Arity 2 matches Function2: the device and the continuation.
        super(2, completion);
        this.subResolution = subResolution;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance gets the same resolution, so create never loses it; only the device
        // differs.
        SubResolutionLauncher launcher = new SubResolutionLauncher(subResolution, completion);
        launcher.device = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((SubResolutionLauncher) create((DeviceBundle) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DeviceBundle deviceBundle = (DeviceBundle) this.device;
        ApplyResolutionRoutine payload = new ApplyResolutionRoutine(deviceBundle, this.subResolution, null);
        // Nothing is sent to the device until the returned flow is collected.
        Object flow = FlowKt.callbackFlow(payload);
        return flow;
    }
}
