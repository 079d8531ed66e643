/*
 * Turns each DeviceBundle into a callback-based Flow that applies the captured
 * CameraDevice.ImageState to that device, using ApplyImageStateCoroutine as the callbackFlow body.
 * The bundle reaches create as the first argument, is stored in L$0 and is read back in
 * invokeSuspend.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class ImageStateSuspendLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object L$0;
    public final CameraDevice.ImageState $imageState;

    public ImageStateSuspendLambda(CameraDevice.ImageState imageState, Continuation continuation) {
        super(2, continuation);
        this.$imageState = imageState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ImageStateSuspendLambda imageStateSuspendLambda = new ImageStateSuspendLambda(this.$imageState, continuation);
        imageStateSuspendLambda.L$0 = object;
        return imageStateSuspendLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ImageStateSuspendLambda) this.create((DeviceBundle) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        DeviceBundle deviceBundle = (DeviceBundle) this.L$0;
        // callbackFlow only builds a cold flow here. ApplyImageStateCoroutine does not run until
        // that flow is collected, so returning it does not yet touch the device.
        return FlowKt.callbackFlow(new ApplyImageStateCoroutine(deviceBundle, this.$imageState, null));
    }
}
