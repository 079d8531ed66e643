/*
 * Suspend lambda taking Unit that returns a callback Flow built from PowerLineFrequencyCoroutine
 * for the captured activity and frequency.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;
import kotlinx.coroutines.flow.FlowKt;

public final class PowerLineFrequencyCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageAdjustmentsActivity activity;
    public final PowerLineFrequency frequency;

    public PowerLineFrequencyCoroutine2(ImageAdjustmentsActivity imageAdjustmentsActivity, PowerLineFrequency powerLineFrequency, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imageAdjustmentsActivity;
        this.frequency = powerLineFrequency;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The Unit argument is dropped; only the captured activity and frequency are copied to the
        // new instance.
        return new PowerLineFrequencyCoroutine2(this.activity, this.frequency, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a new instance and runs the body immediately with Unit as the
        // resume value.
        return ((PowerLineFrequencyCoroutine2) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Returns the flow without collecting it, so PowerLineFrequencyCoroutine's producer block
        // runs only when a collector starts it.
        return FlowKt.callbackFlow(new PowerLineFrequencyCoroutine(this.activity, this.frequency, null));
    }
}
