package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.ConnectDeviceCoroutine;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

import continuation.Continuation;
import coroutines.SuspendLambda;
import flow.FlowBuilders;
import functions.BindingApplier;
import intrinsics.CoroutineSingletons;
import lang.UnitValue;
import net.ResultKt;

/**
 * A suspend lambda that takes one device and returns a flow emitting a single
 * ConnectDeviceCoroutine for it.
 */
public final class DeviceSetupSuspend extends SuspendLambda implements BindingApplier {
    public Object connectivity;

    public DeviceSetupSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies its argument into a fresh instance, so invocations never share state.
        DeviceSetupSuspend deviceSetupSuspend = new DeviceSetupSuspend(2, continuation);
        deviceSetupSuspend.connectivity = obj;
        return deviceSetupSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceSetupSuspend) create((Mc2Device) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Completes without suspending. A failed result passed in is thrown first.
        return FlowBuilders.flowOf(new ConnectDeviceCoroutine((Mc2Device) this.connectivity, null));
    }
}
