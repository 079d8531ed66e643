/*
 * Builds, for each DeviceSetupState passed in, a cold flow run by an ApSetupCoroutine that pairs
 * that session with the access point given at construction. invoke casts its arguments and calls
 * create, which makes a fresh copy with the same access point and the received session.
 * invokeSuspend on that copy then builds the flow, so one instance can serve many sessions.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.AccessPointState;
import com.calvovel.multicast.connectivity.ble.setup.ApSetupCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda pairing a fixed AccessPointState with each DeviceSetupState it receives,
 * returning an kotlinx.coroutines.flow.Flow around an ApSetupCoroutine.
 */
public final class AccessPointConnectFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessPointState accessPoint;
    /**
     * Set only on copies made by create; the instance built by the constructor leaves it null.
     */
    public Object session;
    public AccessPointConnectFlow(AccessPointState accessPointState, Continuation completion) {
        super(2, completion);
        this.accessPoint = accessPointState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        AccessPointConnectFlow flow = new AccessPointConnectFlow(this.accessPoint, completion);
        flow.session = obj;
        return flow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AccessPointConnectFlow) create((DeviceSetupState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Throws only when the resume value is a failed Result; a Unit value passes through.
        kotlin.ResultKt.throwOnFailure(obj);
        final DeviceSetupState session = (DeviceSetupState) this.session;
        // The flow is cold, so the ApSetupCoroutine body runs each time the returned flow is
        // collected, not here.
        return FlowKt.flow(new ApSetupCoroutine(session, this.accessPoint, null));
    }
}
