package app.devicesetup.coroutines;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import java.util.List;

public final class LoadingDismissSuspend extends Q6.h_2 implements X6.p_2 {
    public final DeviceSetupActivity activity;

    public LoadingDismissSuspend(DeviceSetupActivity deviceSetupActivity, O6.f_2 completion) {
        super(2, completion);
        this.activity = deviceSetupActivity;
    }

    @Override
    public final O6.f_2 create(Object obj, O6.f_2 completion) {
        return new LoadingDismissSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list is cast but never read. Each call builds a fresh instance and runs it at once.
        return ((LoadingDismissSuspend) create((List) obj, (O6.f_2) obj2)).invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(obj);
        // Every emitted list starts a new scan, whatever it contains.
        this.activity.getViewModel().scanDevicesOnIo();
        return K6.o_2.a;
    }
}
