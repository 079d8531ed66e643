/*
 * Kotlin suspend lambda that takes a DeviceBundle and returns a callback-based Flow wrapping
 * ReconnectDeviceCoroutine for that bundle.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.jni.DeviceBundle;
import kotlinx.coroutines.flow.FlowKt;

public final class DeviceBundleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object deviceBundle;

    public DeviceBundleCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeviceBundleCoroutine deviceBundleCoroutine = new DeviceBundleCoroutine(2, continuation);
        // create keeps the argument on a fresh instance, so each call works on its own bundle.
        deviceBundleCoroutine.deviceBundle = obj;
        return deviceBundleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that instance and runs its body at once, with Unit as the resume value.
        return ((DeviceBundleCoroutine) create((DeviceBundle) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        DeviceBundle deviceBundle = (DeviceBundle) this.deviceBundle;
        // Nothing suspends here: the flow is only returned, and its producer block runs when
        // something collects it.
        return FlowKt.callbackFlow(new ReconnectDeviceCoroutine(deviceBundle, null));
    }
}
