/*
 * ScanFlowLambda uses this as its flatMapMerge transform. Each call binds one DeviceSetupState
 * through create and returns the chosen Flow at once, without suspending.
 */
package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import app.netstate.FlowAdapter;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A connected setup state passes through as a kind-2 FlowAdapter. Any other state gets a Flow
 * that runs SuspendFlagSetter on it.
 */
public final class RequestFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the DeviceSetupState being mapped.
     */
    public Object request;

    public RequestFlowLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RequestFlowLambda requestFlowLambda = new RequestFlowLambda(2, continuation);
        requestFlowLambda.request = obj;
        return requestFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Input that is not a DeviceSetupState fails the cast with ClassCastException.
        return ((RequestFlowLambda) create((DeviceSetupState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceSetupState deviceSetupState = (DeviceSetupState) this.request;
        // Only the connected flag picks the branch. A new SuspendFlagSetter is built for each
        // state, so states never share one.
        return deviceSetupState.connected ? new FlowAdapter(2, deviceSetupState) : FlowKt.flow(new SuspendFlagSetter(deviceSetupState, null));
    }
}
