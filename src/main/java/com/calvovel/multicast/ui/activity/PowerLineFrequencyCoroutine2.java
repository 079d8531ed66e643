package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;

/**
 * Coroutine step that wraps the activity and the chosen frequency into a
 * PowerLineFrequencyCoroutine.
 */
public final class PowerLineFrequencyCoroutine2 extends Q6.h_2 implements X6.p_2 {
    public final ImageAdjustmentsActivity activity;
    public final PowerLineFrequency frequency;

    public PowerLineFrequencyCoroutine2(ImageAdjustmentsActivity imageAdjustmentsActivity, PowerLineFrequency powerLineFrequency, O6.f_2 continuation) {
        super(2, continuation);
        this.activity = imageAdjustmentsActivity;
        this.frequency = powerLineFrequency;
    }

    @Override
    public final O6.f_2 create(Object obj, O6.f_2 continuation) {
        // Activity and frequency carry over into each new instance. Only the continuation changes.
        return new PowerLineFrequencyCoroutine2(this.activity, this.frequency, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument is ignored. Each call runs on a new instance.
        return ((PowerLineFrequencyCoroutine2) create((K6.o_2) obj, (O6.f_2) obj2)).invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(obj);
        return l7.l0_2.f(new PowerLineFrequencyCoroutine(this.activity, this.frequency, null));
    }
}
