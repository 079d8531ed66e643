package app.devicesetup.coroutines;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import app.devicesetup2.BleOperationState;

public final class LoadingStateCollector extends Q6.h_2 implements X6.p_2 {
    /**
     * Set only by create, so each collector instance reads the state of its own emission.
     */
    public Object state;
    public final DeviceSetupActivity activity;

    public LoadingStateCollector(DeviceSetupActivity deviceSetupActivity, O6.f_2 completion) {
        super(2, completion);
        this.activity = deviceSetupActivity;
    }

    @Override
    public final O6.f_2 create(Object obj, O6.f_2 completion) {
        LoadingStateCollector collector = new LoadingStateCollector(this.activity, completion);
        // A fresh instance per emission, so one emission's state is never seen by another.
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateCollector) create((BleOperationState) obj, (O6.f_2) obj2)).invokeSuspend(K6.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(obj);
        BleOperationState bleOperationState = (BleOperationState) this.state;
        // The loading dialog stays visible while any BLE or Wi-Fi operation is running.
        if (bleOperationState.connectingBle || bleOperationState.scanningWifi || bleOperationState.connectingWifi || bleOperationState.connectingDevice) {
            ((CustomLoadingDialog) this.activity.lazyDelegate.getValue()).show();
        } else {
            ((CustomLoadingDialog) this.activity.lazyDelegate.getValue()).dismiss();
        }
        return K6.o_2.a;
    }
}
