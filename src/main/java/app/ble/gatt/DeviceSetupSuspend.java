/*
 * A single-step suspend lambda that turns each Mc2Device into a callbackFlow driven by
 * ConnectDeviceCoroutine, without ever suspending.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.ConnectDeviceCoroutine;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

public final class DeviceSetupSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Mc2Device bound by create. invokeSuspend reads it back.
     */
    public Object connectivity;

    public DeviceSetupSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceSetupSuspend deviceSetupSuspend = new DeviceSetupSuspend(2, continuation);
        deviceSetupSuspend.connectivity = obj;
        return deviceSetupSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create, so the bound device is never shared
        // between calls.
        return ((DeviceSetupSuspend) create((Mc2Device) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resumption before the flow is built.
        ResultKt.throwOnFailure(obj);
        // The flow is returned cold, so connecting starts only when a collector collects it.
        return FlowKt.callbackFlow(new ConnectDeviceCoroutine((Mc2Device) this.connectivity, null));
    }
}
