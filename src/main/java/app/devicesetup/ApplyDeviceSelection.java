/*
 * Coroutine block that receives each DeviceSearchState value and passes it to the fragment's
 * updateDevices. invoke builds a fresh copy through create, stores the incoming state on that
 * copy, and runs invokeSuspend on it at once, so each call works on its own instance and returns
 * Unit without suspending.
 */
package app.devicesetup;

import kotlin.coroutines.Continuation;

import app.devicesetup2.DeviceSearchState;

import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ApplyDeviceSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceListFragment fragment;
    /**
     * Set only by create on the copy that runs; the instance made by the constructor leaves it
     * null.
     */
    public Object state;

    public ApplyDeviceSelection(DeviceListFragment deviceListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceListFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ApplyDeviceSelection) create((DeviceSearchState) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value; invoke passes Unit, which never trips
        // this check.
        ResultKt.throwOnFailure(obj);
        DeviceSearchState deviceSearchState = (DeviceSearchState) this.state;
        DeviceListFragment deviceListFragment = this.fragment;
        deviceListFragment.updateDevices(deviceSearchState);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyDeviceSelection applyDeviceSelection = new ApplyDeviceSelection(this.fragment, continuation);
        // The state is stored after construction so that invokeSuspend, which takes only the
        // resume value, can read it.
        applyDeviceSelection.state = obj;
        return applyDeviceSelection;
    }
}
