/*
 * Coroutine block that turns each list it receives into a FlowAdapter of kind 1 over that list.
 * invoke copies the block through create, stores the list in devices, and runs invokeSuspend at
 * once, which returns the adapter without suspending.
 */
package app.devicesetup;

import kotlin.coroutines.Continuation;

import app.netstate.FlowAdapter;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.List;

public final class DeviceListWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null in the instance made by the constructor; create fills it on the copy that actually
     * runs.
     */
    public Object devices;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeviceListWrapper deviceListWrapper = new DeviceListWrapper(2, continuation);
        deviceListWrapper.devices = value;
        return deviceListWrapper;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((DeviceListWrapper) create((List) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List deviceList = (List) this.devices;
        // The list is passed straight to the adapter, so the same list object backs the result.
        return new FlowAdapter(1, deviceList);
    }

    /**
     * The arity is passed in by the caller; create uses 2 to match the two-argument invoke.
     */
    public DeviceListWrapper(int i, Continuation continuation) {
        super(i, continuation);
    }
}
