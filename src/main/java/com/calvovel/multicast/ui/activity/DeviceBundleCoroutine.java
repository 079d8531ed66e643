package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.jni.DeviceBundle;

/**
 * Two-argument coroutine step that carries one DeviceBundle into a ReconnectDeviceCoroutine.
 */
public final class DeviceBundleCoroutine extends Q6.h_2 implements X6.p_2 {
    public Object deviceBundle;

    public DeviceBundleCoroutine(int arity, O6.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final O6.f_2 create(Object obj, O6.f_2 continuation) {
        DeviceBundleCoroutine deviceBundleCoroutine = new DeviceBundleCoroutine(2, continuation);
        deviceBundleCoroutine.deviceBundle = obj;
        return deviceBundleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value must be a DeviceBundle, or the cast throws before any work starts.
        return ((DeviceBundleCoroutine) create((DeviceBundle) obj, (O6.f_2) obj2)).invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(obj);
        DeviceBundle deviceBundle = (DeviceBundle) this.deviceBundle;
        return l7.l0_2.f(new ReconnectDeviceCoroutine(deviceBundle, null));
    }
}
